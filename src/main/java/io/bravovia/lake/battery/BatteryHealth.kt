package io.bravovia.lake.battery

import android.os.BatteryManager

/**
 * The BatteryManager.BATTERY_HEALTH_* values.
 */
enum class BatteryHealth(val value: Int) {
    UNKNOWN(BatteryManager.BATTERY_HEALTH_UNKNOWN),
    GOOD(BatteryManager.BATTERY_HEALTH_GOOD),
    OVERHEAT(BatteryManager.BATTERY_HEALTH_OVERHEAT),
    DEAD(BatteryManager.BATTERY_HEALTH_DEAD),
    OVER_VOLTAGE(BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE),
    UNSPECIFIED_FAILURE(BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE),
    COLD(BatteryManager.BATTERY_HEALTH_COLD);

    companion object {
        /** Null for a value that is none of the constants. */
        fun from(value: Int): BatteryHealth? = entries.firstOrNull { it.value == value }
    }
}
