package io.bravovia.lake.cell

import android.telephony.CellInfo

/**
 * The CellInfo.CONNECTION_* status of a cell.
 */
enum class CellConnection(val value: Int) {
    NONE(CellInfo.CONNECTION_NONE),
    PRIMARY_SERVING(CellInfo.CONNECTION_PRIMARY_SERVING),
    SECONDARY_SERVING(CellInfo.CONNECTION_SECONDARY_SERVING),
    UNKNOWN(CellInfo.CONNECTION_UNKNOWN);

    companion object {
        /** Null for a value that is none of the constants. */
        fun from(value: Int): CellConnection? = entries.firstOrNull { it.value == value }
    }
}
