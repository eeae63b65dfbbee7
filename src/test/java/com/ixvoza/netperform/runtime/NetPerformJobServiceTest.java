/*
 * Drives NetPerformJobService under Robolectric. It checks that job start and stop reach each
 * registered listener exactly once, and that the restart job starts NetPerformService only while
 * Core runs. The listener calls run on TaskDispatcher's single thread, so every check first calls
 * drain to wait for all work queued before it. tearDown stops Core and empties the static listener
 * list so that no registration carries over into the next test.
 */
package com.ixvoza.netperform.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.ClipData;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.bravovia.adapters.NetPerformAdapterStateListener;
import sdk.core.runtime.Core;
import sdk.core.threading.TaskDispatcher;

@RunWith(RobolectricTestRunner.class)
public class NetPerformJobServiceTest {
    /**
     * Copy-on-write, because listeners add to this list on the dispatcher thread while the test
     * thread reads it.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private Application app;
    private NetPerformJobService service;

    /**
     * Each entry holds the listener name, the event and the job id, for example "a start 7", so a
     * single list shows order, source and count.
     */
    private NetPerformJobService.JobServiceListener listener(final String name) {
        return new NetPerformJobService.JobServiceListener() {
            public void onStartJob(JobParameters p) { heard.add(name + " start " + p.getJobId()); }
            public void onStopJob(JobParameters p) { heard.add(name + " stop " + p.getJobId()); }
        };
    }

    /**
     * Built by reflection through the thirteen-argument constructor with only the job id set;
     * every other argument is null, zero or false. A change to that constructor's parameter list
     * breaks this helper.
     */
    private static JobParameters params(int id) {
        return ReflectionHelpers.callConstructor(JobParameters.class, from(IBinder.class, null),
                from(String.class, null), from(int.class, id), from(PersistableBundle.class, null),
                from(Bundle.class, null), from(ClipData.class, null), from(int.class, 0), from(boolean.class, false),
                from(boolean.class, false), from(boolean.class, false), from(Uri[].class, null),
                from(String[].class, null), from(Network.class, null));
    }

    /**
     * TaskDispatcher runs tasks one at a time in order, so the countdown runs only after every
     * earlier task has run. The assertion fails the test if that takes more than five seconds.
     */
    private static void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        TaskDispatcher.getInstance().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(NetPerformJobService.class).create().get();
    }

    @After
    public void tearDown() {
        Core.stop();
        // The listener list is static and shared by every service instance, so anything left in it
        // would hear the next test's jobs.
        NetPerformJobService.listeners.clear();
    }

    @Test
    public void jobStartAndStopReachEachRegisteredListenerOnce() throws Exception {
        NetPerformJobService.JobServiceListener a = listener("a");
        NetPerformJobService.JobServiceListener b = listener("b");
        NetPerformJobService.registerListener(a);
        // Registering a twice must still give it one call per event, as the expected lists show.
        NetPerformJobService.registerListener(a);
        NetPerformJobService.registerListener(b);
        // b is removed before any job, so it must hear nothing.
        NetPerformJobService.unregisterListener(b);

        // true tells the system that the job's work goes on after onStartJob returns, because the
        // listeners run later on the dispatcher thread.
        assertTrue(service.onStartJob(params(7)));
        drain();
        assertEquals(Collections.singletonList("a start 7"), heard);
        // The shadow records jobFinished; it must have been called, and with reschedule false.
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());

        // false means the stopped job need not be rescheduled; the stop must still reach
        // listeners.
        assertFalse(service.onStopJob(params(7)));
        drain();
        // The stop is appended after the start, so neither event reached a listener twice.
        assertEquals(List.of("a start 7", "a stop 7"), heard);
    }

    @Test
    public void restartJobStartsTheServiceWhileCoreRuns() throws Exception {
        Core.start(app, new NetPerformAdapterStateListener());
        // Cleared so that only starts caused by the restart job are seen, not anything Core.start
        // itself started.
        shadowOf(app).clearStartedServices();
        service.onStartJob(params(Core.RESTART_JOB_ID));
        drain();
        assertEquals(NetPerformService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Stopping Core must also stop NetPerformService.
        Core.stop();
        assertEquals(NetPerformService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.onStartJob(params(Core.RESTART_JOB_ID));
        drain();
        // The earlier start was already taken off the queue, so null means the restart job started
        // nothing once Core was stopped.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
