/*
 * Reads battery health, level, plug state and status from the last ACTION_BATTERY_CHANGED
 * broadcast, which the constructor's supplier fetches by registering a null receiver. Every getter
 * pulls that Intent through the delegate field and returns null when no broadcast was delivered.
 * Capacity is not available from this source.
 */
package io.bravovia.lake.battery.impl;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import io.bravovia.lake.battery.BatteryHealth;
import io.bravovia.lake.battery.BatteryPlugged;
import io.bravovia.lake.battery.BatteryStatus;

import k.k.z.a.a;

import x.d;
import x.r.c.i_2;

public class BatteryImpl implements IBattery {
    /**
     * Holds the supplier built in the constructor; getIntent reads the Intent through its getValue
     * and casts it.
     */
    private final d intentDelegate;

    public BatteryImpl(final Context context) {
        i_2.e(context, "context");

        this.intentDelegate = a.a0(
                new x.r.b.a<Intent>() {
                    @Override
                    public final Intent invoke() {
                        // Sticky broadcast: no receiver is needed to read the last battery state
                        return context
                                .registerReceiver(null,
                                        new IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                                );
                    }
                });
    }

    private Intent getIntent() {
        return (Intent) this.intentDelegate.getValue();
    }

    /**
     * This reader never reports capacity; BatteryImpl21 overrides this method with a
     * BatteryManager property.
     */
    @Override
    public Integer getCapacity() {
        return null;
    }

    @Override
    public BatteryHealth getHealth() {
        final Intent intent;

        intent = getIntent();

        // A missing health extra defaults to -1, which is passed to BatteryHealth.Companion.from
        // unchanged.
        return intent == null ? null:
                BatteryHealth.Companion.from(intent.getIntExtra(BatteryManager.EXTRA_HEALTH,
                -1
        ));
    }

    @Override
    public Integer getLevel() {
        // Failures are raised as exceptions so that the catch turns a missing Intent or an
        // unusable level or scale into null.
        try {
            final int level, scale;
            final Intent intent;

            intent = getIntent();

            if (intent == null) throw new IllegalArgumentException("Required value was null.");

            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            // Level must be at least 0 and scale above 0, which rules out the -1 defaults and a
            // division by zero.
            if (!(level >= 0 && scale > 0)) throw new IllegalArgumentException("Failed requirement.");

            // Percentage of scale, truncated toward zero: level 57 of scale 100 gives 57, level
            // 150 of scale 200 gives 75, and level 1 of scale 3 gives 33.
            return (int) ((double) (level * 100) / scale);
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public BatteryPlugged getPlugged() {
        final Intent intent;

        intent = getIntent();

        return intent == null ? null:
                BatteryPlugged.Companion.from(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED,
                -1
        ));
    }

    @Override
    public BatteryStatus getStatus() {
        final Intent intent;

        intent = getIntent();

        return intent == null ? null:
                BatteryStatus.Companion.from(intent.getIntExtra(BatteryManager.EXTRA_STATUS,
                -1
        ));
    }

}
