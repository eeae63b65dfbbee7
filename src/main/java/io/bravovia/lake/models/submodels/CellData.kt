package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass
import io.bravovia.lake.cell.CellConnection
import io.bravovia.lake.cell.CellType

@JsonClass(generateAdapter = true)
data class CellData(
    val connection: CellConnection?,
    val identity: CellIdentity?,
    val signal: CellSignal?,
    val type: CellType?
)
