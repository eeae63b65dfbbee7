/*
 * Extends the Intent-based battery reader with BatteryManager properties available from API 21,
 * overriding capacity, level and status. Health and plugged state still come from the inherited
 * Intent. The BatteryManager comes from a supplier built in the constructor and may be null, in
 * which case each override returns null.
 */
package io.bravovia.lake.battery.impl;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.BatteryManager;

import io.bravovia.lake.battery.BatteryStatus;

import k.k.z.a.a;

import x.d;
import x.r.c.i_2;

@TargetApi(21)
public final class BatteryImpl21 extends BatteryImpl {
    private final d batteryManagerDelegate;

    public BatteryImpl21(final Context context) {
        super(context);

        i_2.e(context, "context");

        this.batteryManagerDelegate = a.a0(new x.r.b.a<BatteryManager>() {
            @Override
            public final BatteryManager invoke() {
                try {
                    // Any failure, or a service of another type, yields null rather than an
                    // exception, so the getters only need a null check.
                    final Object systemService = context.getSystemService(Context.BATTERY_SERVICE);

                    return systemService instanceof BatteryManager ?
                            (BatteryManager) systemService :
                            null;
                } catch (Throwable t) {
                    return null;
                }
            }
        });
    }

    private BatteryManager getBatteryManager() {
        return (BatteryManager) this.batteryManagerDelegate.getValue();
    }

    @Override
    public Integer getCapacity() {
        final BatteryManager manager;

        manager = getBatteryManager();

        // CHARGE_COUNTER is the remaining charge in microampere-hours, not a percentage.
        return manager != null ? manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
                : null;
    }

    @Override
    public Integer getLevel() {
        final BatteryManager manager;

        manager = getBatteryManager();

        return manager != null ? manager.getIntProperty(BatteryManager
                .BATTERY_PROPERTY_CAPACITY) : null;
    }

    /**
     * BATTERY_PROPERTY_STATUS is an API 26 property. Its value is mapped through the same
     * BatteryStatus.Companion.from as the Intent's status extra.
     */
    @Override
    @TargetApi(26)
    public BatteryStatus getStatus() {
        final BatteryManager manager;

        manager = getBatteryManager();

        return manager != null ? BatteryStatus.Companion.from(manager.getIntProperty(
                BatteryManager.BATTERY_PROPERTY_STATUS))
                : null;
    }
}
