package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CellSignal(
    val asu: Int?,
    val ber: Int?,
    val cqi: Int?,
    val ecio: Int?,
    val evdoSnr: Int?,
    val level: Int?,
    val rsrp: Int?,
    val rsrq: Int?,
    val rssi: Int?,
    val rssnr: Int?,
    val ta: Int?
)
