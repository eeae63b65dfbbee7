package io.bravovia.lake.cell;

import k.j.a.k_2;

/**
 * Radio technologies matching the CellIdentity types handled in CellIdentityCompat.
 */
public enum CellType {
    @k_2(name = "CDMA")
    CDMA,

    @k_2(name = "GSM")
    GSM,

    @k_2(name = "LTE")
    LTE,

    @k_2(name = "NR")
    NR,

    @k_2(name = "TDSCDMA")
    TDSCDMA,

    @k_2(name = "WCDMA")
    WCDMA
}
