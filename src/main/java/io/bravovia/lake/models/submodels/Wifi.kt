package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Wifi(
    val bssid: String?,
    val frequency: Int?,
    val rssi: Int?,
    val scan: List<WifiAp>? = null,
    val ssid: String?
)
