package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass
import io.bravovia.lake.cell.CellNetworkType

@JsonClass(generateAdapter = true)
data class Telephony(
    val carrier: String?,
    val cells: List<CellData>? = null,
    val mcc: String?,
    val mnc: String?,
    val networkCountry: String?,
    val networkType: CellNetworkType?,
    val simCountry: String?
)
