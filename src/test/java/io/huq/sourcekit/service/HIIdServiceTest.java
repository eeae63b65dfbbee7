/*
 * Checks that HIIdService, when run by an intent, stores a device id as a UUID string in IdTask's
 * preferences and keeps that same id on a later run. runService drives the service through create,
 * handleIntent and destroy with Robolectric. It then waits for the service's executor to finish
 * before reading IdTask.KEY_DEVICE_ID.
 */
package io.huq.sourcekit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import identity.core.service.tasks.IdTask;

@RunWith(RobolectricTestRunner.class)
public class HIIdServiceTest {

    private String runService() throws Exception {
        HIIdService service = Robolectric.buildIntentService(HIIdService.class, new Intent()).create()
                .handleIntent().destroy().get();
        // Destroying the service ends its executor's thread once the id task is done.
        assertTrue(service.executor.awaitTermination(5, TimeUnit.SECONDS));
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(IdTask.PREFERENCES, 0);
        // Null when no id was stored, which assertNotNull then reports.
        return prefs.getString(IdTask.KEY_DEVICE_ID, null);
    }

    @Test
    public void intentStoresDeviceIdOnceAndKeepsIt() throws Exception {
        String first = runService();
        assertNotNull(first);
        // The round trip rejects malformed ids and non-canonical forms: an uppercase id parses,
        // but toString gives it back in lowercase, so the two differ.
        assertEquals(first, UUID.fromString(first).toString());
        // A second run must return the stored id rather than write a new one.
        assertEquals(first, runService());
    }
}
