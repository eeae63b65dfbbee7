/*
 * Checks NetPerformService against a running Core. Each lifecycle callback must land in Core's
 * event log and be saved to shared preferences through the Communicator's handler, and destroy
 * must schedule a restart job. It also checks that the log keeps only the newest hundred entries
 * and that only a carrier-service bind sets the static flag. The static start and bind helpers
 * must reach the service, and with no Core a full lifecycle must schedule nothing. Core starts
 * fresh before each test and stops after it.
 */
package com.ixvoza.netperform.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.bravovia.adapters.NetPerformAdapterStateListener;
import sdk.core.events.RuntimeEvent;
import sdk.core.runtime.Communicator;
import sdk.core.runtime.Core;
import sdk.core.storage.prefs.Preferences;

@RunWith(RobolectricTestRunner.class)
public class NetPerformServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Core.start(app, new NetPerformAdapterStateListener());
    }

    @After
    public void tearDown() {
        Core.stop();
        // carrierBound is static and outlives the service, so a test that ends while bound would
        // leave it true for the next test.
        NetPerformService.carrierBound = false;
    }

    @Test
    public void lifecycleLandsInEventLogAndDestroyRestarts() throws Exception {
        Core core = Core.instance;
        ServiceController<NetPerformService> controller = Robolectric.buildService(NetPerformService.class);
        NetPerformService service = controller.create().get();
        // Called with a null intent and start id 1; START_STICKY asks the system to recreate the
        // service after it is killed.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        service.onLowMemory();
        service.onTrimMemory(80);
        service.onTaskRemoved(new Intent());
        controller.destroy();

        List<String> events = new ArrayList<>();
        for (RuntimeEvent e : core.eventLog.getEvents())
            events.add(e.type + ":" + e.extra);
        // Entries read as type:extra, so only OnTrimMemory carries text, its level 80; the others
        // have an empty extra.
        assertEquals(List.of("OnCreate:", "OnStartCommand:", "OnLowMemory:", "OnTrimMemory:80",
                "OnTaskRemoved:", "OnDestroy:"), events);
        // Trim calls are also counted separately from the log.
        assertEquals(1, core.counters.trimMemoryCount);

        CountDownLatch handled = new CountDownLatch(1);
        // The handler runs messages in order, so once this countdown has run, any save posted
        // before it has run too.
        core.communicator.handler.post(handled::countDown);
        assertTrue(handled.await(5, TimeUnit.SECONDS));
        // The default "[]" makes a missing key read as an empty log instead of throwing.
        JSONArray saved = new JSONArray(app.getSharedPreferences(Preferences.FILE, 0)
                .getString(Communicator.KEY_EVENT_LOG, "[]"));
        // Six saved entries, the last being OnDestroy, show that a save happened after onDestroy
        // and not just after an earlier callback.
        assertEquals(6, saved.length());
        assertEquals("OnDestroy", saved.getJSONObject(5).getString("type"));

        // getPendingJob returns null when no job has that id, so if destroy scheduled nothing the
        // next line throws.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(Core.RESTART_JOB_ID);
        assertEquals(NetPerformJobService.class.getName(), job.getService().getClassName());
        // Compared with the constant rather than a literal, so the test follows a change to the
        // delay.
        assertEquals(Core.RESTART_DELAY_MS, job.getMinLatencyMillis());
    }

    @Test
    public void eventLogKeepsTheLatest() {
        Core core = Core.instance;
        NetPerformService service = Robolectric.buildService(NetPerformService.class).create().get();
        // 150 calls against a log that holds 100: the first 50 entries, with extras 0 to 49, must
        // be dropped.
        for (int i = 0; i < 150; i++)
            service.onTrimMemory(i);
        List<RuntimeEvent> events = core.eventLog.getEvents();
        assertEquals(100, events.size());
        // The oldest kept entry is 50 and the newest 149, so entries leave from the front in
        // arrival order.
        assertEquals("50", events.get(0).extra);
        assertEquals("149", events.get(99).extra);
        // The counter is not capped by the log's limit.
        assertEquals(150, core.counters.trimMemoryCount);
    }

    @Test
    public void carrierBindSetsAndUnbindClears() {
        // An Intent without an action binds without setting the flag.
        Robolectric.buildService(NetPerformService.class, new Intent()).create().bind();
        assertFalse(NetPerformService.isCarrierServiceBound());
        // Only the android.service.carrier.CarrierService action marks the binding as a carrier
        // one.
        ServiceController<NetPerformService> carrier = Robolectric.buildService(NetPerformService.class,
                new Intent("android.service.carrier.CarrierService")).create().bind();
        assertTrue(NetPerformService.isCarrierServiceBound());
        // Unbinding the carrier binding clears the flag again.
        carrier.unbind();
        assertFalse(NetPerformService.isCarrierServiceBound());
    }

    @Test
    public void startAndBindReachTheServiceAndNoCoreDropsEvents() {
        shadowOf(app).clearStartedServices();
        // The shadow records the start intent, so its component names the service.
        NetPerformService.start(app);
        assertEquals(NetPerformService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        NetPerformService.bind(app);
        // bind must pass the static carrierConnection itself, since the shadow keeps the
        // connection objects it was given.
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(NetPerformService.carrierConnection));

        // With Core stopped, the full lifecycle below must run and, unlike in the first test,
        // leave no restart job.
        Core.stop();
        Robolectric.buildService(NetPerformService.class).create().startCommand(0, 1).destroy();
        assertTrue(app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
    }
}
