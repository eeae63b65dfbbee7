package io.bravovia.lake.battery.impl;

import io.bravovia.lake.battery.BatteryHealth;
import io.bravovia.lake.battery.BatteryPlugged;
import io.bravovia.lake.battery.BatteryStatus;

/**
 * A source of battery state. Each getter returns null when the source cannot tell.
 */
public interface IBattery {
    Integer getCapacity();

    BatteryHealth getHealth();

    Integer getLevel();

    BatteryPlugged getPlugged();

    BatteryStatus getStatus();
}
