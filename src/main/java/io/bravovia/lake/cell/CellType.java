/*
 * Lists the cell radio technologies, each serialized by Moshi under a JSON name identical to its
 * constant.
 */
package io.bravovia.lake.cell;

import com.squareup.moshi.Json;

public enum CellType {
    @Json(name = "CDMA")
    CDMA,

    @Json(name = "GSM")
    GSM,

    @Json(name = "LTE")
    LTE,

    @Json(name = "NR")
    NR,

    @Json(name = "TDSCDMA")
    TDSCDMA,

    @Json(name = "WCDMA")
    WCDMA
}
