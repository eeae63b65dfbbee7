package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationAddress(
    val adminArea: String?,
    val country: String?,
    val feature: String?,
    val locality: String?,
    val postalCode: String?,
    val subAdminArea: String?,
    val thoroughfare: String?
)
