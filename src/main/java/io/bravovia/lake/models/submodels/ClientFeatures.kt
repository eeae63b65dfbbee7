package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientFeatures(
    val androidx: Boolean,
    val coarseLocation: Boolean,
    val gpsLocation: Boolean
)
