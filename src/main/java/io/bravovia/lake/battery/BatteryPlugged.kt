package io.bravovia.lake.battery

import android.os.BatteryManager

/**
 * The power source, from BatteryManager.EXTRA_PLUGGED: 0 is on battery, else a BATTERY_PLUGGED_* value.
 */
enum class BatteryPlugged(val value: Int) {
    UNPLUGGED(0),
    AC(BatteryManager.BATTERY_PLUGGED_AC),
    USB(BatteryManager.BATTERY_PLUGGED_USB),
    WIRELESS(BatteryManager.BATTERY_PLUGGED_WIRELESS),
    DOCK(BatteryManager.BATTERY_PLUGGED_DOCK);

    companion object {
        /** Null for a value that is none of the constants. */
        fun from(value: Int): BatteryPlugged? = entries.firstOrNull { it.value == value }
    }
}
