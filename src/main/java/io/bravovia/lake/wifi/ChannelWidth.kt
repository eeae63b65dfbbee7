package io.bravovia.lake.wifi

import android.net.wifi.ScanResult

/**
 * The ScanResult.CHANNEL_WIDTH_* values.
 */
enum class ChannelWidth(val value: Int) {
    MHZ_20(ScanResult.CHANNEL_WIDTH_20MHZ),
    MHZ_40(ScanResult.CHANNEL_WIDTH_40MHZ),
    MHZ_80(ScanResult.CHANNEL_WIDTH_80MHZ),
    MHZ_160(ScanResult.CHANNEL_WIDTH_160MHZ),
    MHZ_80_PLUS_80(ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ),
    MHZ_320(ScanResult.CHANNEL_WIDTH_320MHZ);

    companion object {
        /** Null for a value that is none of the constants. */
        fun from(value: Int): ChannelWidth? = entries.firstOrNull { it.value == value }
    }
}
