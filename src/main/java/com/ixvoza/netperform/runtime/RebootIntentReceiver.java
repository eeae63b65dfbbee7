/*
 * For each broadcast it receives, the receiver logs the event and runs RebootHandler. On Android
 * 8.0 and later it also schedules Core's restart job, then increments a persisted reboot count.
 * Any exception, including a null Core.instance, goes to Core.handleException, so onReceive itself
 * does not throw.
 */
package com.ixvoza.netperform.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import sdk.core.boot.RebootHandler;
import sdk.core.events.RuntimeEvent;
import sdk.core.runtime.Core;
import sdk.core.runtime.Scheduler;
import sdk.core.storage.prefs.Preferences;

public class RebootIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            Core.instance.eventLog.record(RuntimeEvent.Type.OnStartFromRebootIntent, "");
            RebootHandler.onReboot();

            int SDK_INT = Build.VERSION.SDK_INT;
            // The restart job is scheduled only from API 26 on; on earlier versions nothing is
            // scheduled here.
            if (SDK_INT >= Build.VERSION_CODES.O) {
                Scheduler.JobTimer timer = Core.instance.jobTimer;
                if (timer != null)
                    timer.schedule(Core.RESTART_JOB_ID, Core.RESTART_DELAY_MS);
            }

            // Read, add one and write back: the first reboot stores 1, because the default is 0.
            Preferences.putInt("reboot.number", (Preferences.getInt("reboot.number", 0) + 1));
        }
        catch (Exception ex){
            Core.handleException(ex);
        }
    }
}
