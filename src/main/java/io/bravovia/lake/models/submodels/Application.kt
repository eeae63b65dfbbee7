package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Application(
    val appId: String,
    val category: AppCategory?,
    val firstInstall: Date,
    val isInactive: Boolean?,
    val lastUpdate: Date,
    val minimumSdk: Int?,
    val name: String?,
    val targetSdk: Int,
    val version: Long,
    val versionName: String
)
