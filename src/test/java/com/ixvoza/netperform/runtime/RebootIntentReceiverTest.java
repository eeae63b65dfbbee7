/*
 * Sends BOOT_COMPLETED through the application context and checks what the reboot receiver does.
 * With Core running, the boot must be the newest event, its time must be stored, a job must be
 * scheduled for the job service, and a counter in preferences must rise by one per boot. Without
 * Core, the resulting NullPointerException must be logged under the Core tag and nothing
 * scheduled. The manifest must give the job service the bind-job permission and export the
 * receiver.
 */
package com.ixvoza.netperform.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import io.bravovia.adapters.NetPerformAdapterStateListener;
import sdk.core.boot.RebootHandler;
import sdk.core.events.RuntimeEvent;
import sdk.core.runtime.Core;
import sdk.core.storage.prefs.Preferences;

@RunWith(RobolectricTestRunner.class)
public class RebootIntentReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Core.stop();
    }

    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before boot
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootIsLoggedHandledScheduledAndCounted() throws Exception {
        Core.start(app, new NetPerformAdapterStateListener());
        // Read before the broadcast, so the stored time must fall between this reading and one
        // taken afterward.
        long before = System.currentTimeMillis();
        boot();

        List<RuntimeEvent> events = Core.instance.eventLog.getEvents();
        assertEquals(RuntimeEvent.Type.OnStartFromRebootIntent, events.get(events.size() - 1).type);
        long last = app.getSharedPreferences(Preferences.FILE, 0).getLong(RebootHandler.KEY_LAST_REBOOT, 0);
        assertTrue(last >= before && last <= System.currentTimeMillis());
        // The id and latency are written as literals, so they must match exactly what the receiver
        // schedules; an unknown id gives null and the next line throws.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(26031989);
        assertEquals(40000L, job.getMinLatencyMillis());
        assertEquals(NetPerformJobService.class.getName(), job.getService().getClassName());
        // The system only runs a job service that requires this permission, so the manifest entry
        // must declare it.
        assertEquals("android.permission.BIND_JOB_SERVICE",
                app.getPackageManager().getServiceInfo(job.getService(), 0).permission);
        assertTrue(app.getPackageManager().getReceiverInfo(
                new ComponentName(app, RebootIntentReceiver.class), 0).exported);
        assertEquals(1, Preferences.getInt("reboot.number", 0));

        boot();
        // The second boot gives 2, so the counter adds to its stored value instead of setting it.
        assertEquals(2, Preferences.getInt("reboot.number", 0));
    }

    @Test
    public void withoutCoreTheExceptionIsHandled() {
        // No Core.start here, so the receiver's use of Core throws; the exception must be caught
        // and logged at ERROR level under the tag Core.
        boot();
        assertTrue(ShadowLog.getLogsForTag("Core").stream()
                .anyMatch(l -> l.type == Log.ERROR && l.throwable instanceof NullPointerException));
        assertTrue(app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
    }
}
