package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass
import io.bravovia.lake.wifi.ChannelWidth

@JsonClass(generateAdapter = true)
data class WifiAp(
    val bssid: String?,
    val channelWidth: ChannelWidth?,
    val frequency: Int?,
    val ssid: String?
)
