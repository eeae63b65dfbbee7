package io.bravovia.lake.cell

import android.telephony.TelephonyManager

/**
 * The TelephonyManager.NETWORK_TYPE_* values.
 */
enum class CellNetworkType(val value: Int) {
    UNKNOWN(TelephonyManager.NETWORK_TYPE_UNKNOWN),
    GPRS(TelephonyManager.NETWORK_TYPE_GPRS),
    EDGE(TelephonyManager.NETWORK_TYPE_EDGE),
    UMTS(TelephonyManager.NETWORK_TYPE_UMTS),
    CDMA(TelephonyManager.NETWORK_TYPE_CDMA),
    EVDO_0(TelephonyManager.NETWORK_TYPE_EVDO_0),
    EVDO_A(TelephonyManager.NETWORK_TYPE_EVDO_A),
    RTT_1X(TelephonyManager.NETWORK_TYPE_1xRTT),
    HSDPA(TelephonyManager.NETWORK_TYPE_HSDPA),
    HSUPA(TelephonyManager.NETWORK_TYPE_HSUPA),
    HSPA(TelephonyManager.NETWORK_TYPE_HSPA),
    IDEN(TelephonyManager.NETWORK_TYPE_IDEN),
    EVDO_B(TelephonyManager.NETWORK_TYPE_EVDO_B),
    LTE(TelephonyManager.NETWORK_TYPE_LTE),
    EHRPD(TelephonyManager.NETWORK_TYPE_EHRPD),
    HSPAP(TelephonyManager.NETWORK_TYPE_HSPAP),
    GSM(TelephonyManager.NETWORK_TYPE_GSM),
    TD_SCDMA(TelephonyManager.NETWORK_TYPE_TD_SCDMA),
    IWLAN(TelephonyManager.NETWORK_TYPE_IWLAN),
    NR(TelephonyManager.NETWORK_TYPE_NR);

    companion object {
        /** Null for a value that is none of the constants. */
        fun from(value: Int): CellNetworkType? = entries.firstOrNull { it.value == value }
    }
}
