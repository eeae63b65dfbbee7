package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CellIdentity(
    val arfcn: Int?,
    val bandwidth: Int?,
    val bsic: Int?,
    val cid: Long?,
    val lac: Int?,
    val mcc: String?,
    val mnc: String?,
    val pci: Int?,
    val psc: Int?
)
