package io.bravovia.lake.battery

import android.os.BatteryManager

/**
 * The BatteryManager.BATTERY_STATUS_* values.
 */
enum class BatteryStatus(val value: Int) {
    UNKNOWN(BatteryManager.BATTERY_STATUS_UNKNOWN),
    CHARGING(BatteryManager.BATTERY_STATUS_CHARGING),
    DISCHARGING(BatteryManager.BATTERY_STATUS_DISCHARGING),
    NOT_CHARGING(BatteryManager.BATTERY_STATUS_NOT_CHARGING),
    FULL(BatteryManager.BATTERY_STATUS_FULL);

    companion object {
        /** Null for a value that is none of the constants (Integer.MIN_VALUE when unsupported). */
        fun from(value: Int): BatteryStatus? = entries.firstOrNull { it.value == value }
    }
}
