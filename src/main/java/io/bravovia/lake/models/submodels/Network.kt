package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass
import io.bravovia.lake.network.NetworkType

@JsonClass(generateAdapter = true)
data class Network(
    val externalIp: String?,
    val ipAddress: String?,
    val type: NetworkType?,
    val vpn: Boolean?,
    val wifi: Wifi?
)
