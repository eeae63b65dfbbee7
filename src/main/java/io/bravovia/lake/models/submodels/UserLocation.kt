package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class UserLocation(
    val accuracy: Float,
    val address: LocationAddress? = null,
    val altitude: Double,
    val bearing: Float,
    val date: Date,
    val foreground: Boolean?,
    val latitude: Double,
    val longitude: Double,
    val provider: String?,
    val speed: Float,
    val speedAccuracy: Float?,
    val verticalAccuracy: Float?
)
