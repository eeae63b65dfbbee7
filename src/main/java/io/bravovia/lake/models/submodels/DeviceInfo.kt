package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo(
    val country: String,
    val device: String,
    val emulator: Boolean,
    val fingerprint: String,
    val language: String,
    val manufacturer: String,
    val model: String,
    val os: String,
    val osRelease: String,
    val osVersion: Int,
    val timezone: String,
    val userAgent: String?
)
