package io.bravovia.lake.battery;

import static android.os.BatteryManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBatteryManager;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** A device without a BatteryManager: only the battery intent answers. */
    private final Context noManager = new ContextWrapper(app) {
        @Override
        public Object getSystemService(String name) {
            return BATTERY_SERVICE.equals(name) ? null : super.getSystemService(name);
        }
    };

    @Test
    public void batteryManagerFirstThenTheIntent() {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(EXTRA_LEVEL, 37).putExtra(EXTRA_SCALE, 50).putExtra(EXTRA_PLUGGED, 0)
                .putExtra(EXTRA_STATUS, BATTERY_STATUS_DISCHARGING).putExtra(EXTRA_HEALTH, BATTERY_HEALTH_OVERHEAT));
        ShadowBatteryManager manager = shadowOf(app.getSystemService(BatteryManager.class));
        manager.setIntProperty(BATTERY_PROPERTY_CAPACITY, 90);
        manager.setIntProperty(BATTERY_PROPERTY_CHARGE_COUNTER, 2500000);

        BatteryInfo info = new BatteryInfo(app);
        assertEquals(Integer.valueOf(90), info.getLevel());
        assertEquals(Integer.valueOf(2500000), info.getCapacity());
        // The manager has no status (Integer.MIN_VALUE maps to null): the intent's is taken.
        assertEquals(BatteryStatus.DISCHARGING, info.getStatus());
        assertEquals(BatteryHealth.OVERHEAT, info.getHealth());
        assertEquals(BatteryPlugged.UNPLUGGED, info.getPlugged());

        BatteryInfo fallback = new BatteryInfo(noManager);
        assertEquals(Integer.valueOf(74), fallback.getLevel());
        assertNull(fallback.getCapacity());
    }

    @Test
    public void missingOrUnknownValuesGiveNull() {
        assertNull(new BatteryInfo(noManager).getHealth());

        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(EXTRA_LEVEL, 37).putExtra(EXTRA_HEALTH, 99));
        BatteryInfo info = new BatteryInfo(noManager);
        assertNull(info.getLevel());
        assertNull(info.getHealth());
        assertNull(info.getPlugged());
        assertNull(info.getStatus());
    }
}
