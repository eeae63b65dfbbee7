/*
 * Checks BravoviaAdapter's job handling against a test WorkManager on a synchronous executor.
 * initialize reads the config from Extras, start enqueues unique work for each enabled job, a
 * second start keeps the same work, and stop cancels it. Without a config entry, initialize
 * returns false and start enqueues nothing.
 */
package io.bravovia.adapters

import android.content.Context
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import io.bravovia.extensions.MOSHI
import io.bravovia.extensions.fromJson
import io.bravovia.lake.BravoviaLake
import io.bravovia.models.Extras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BravoviaAdapterTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
    }

    /**
     * Unique work names keep one entry per job, so single() also checks that no duplicate was
     * enqueued.
     */
    private fun work(name: String) =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("io.bravovia.lake.workers.$name").get()

    @Test
    fun configStartsEnabledJobsAndStopCancelsThem() {
        val adapter = BravoviaAdapter()
        val extras = MOSHI.fromJson<Extras>(
            """{"config": {"enableBackgroundLocation": true, "jobs": {"data": {"enabled": true},
               "apps": {"enabled": false}, "submit": {"enabled": true}, "other": {"enabled": true}}}}"""
        )!!
        assertTrue(adapter.initialize(context, extras))
        // enableBackgroundLocation in the config ends up in a static flag on BravoviaLake.
        assertTrue(BravoviaLake.isBackgroundLocationEnabled)

        adapter.start(context)
        val data = work("data").single()
        assertEquals(WorkInfo.State.ENQUEUED, data.state)
        // submit must wait for a connected network before it can run.
        assertEquals(NetworkType.CONNECTED, work("submit").single().constraints.requiredNetworkType)
        // apps is disabled in the config, so no work exists for it.
        assertTrue(work("apps").isEmpty())
        adapter.start(context)
        // The same id after a second start shows the existing unique work is kept, not replaced.
        assertEquals(data.id, work("data").single().id)

        adapter.stop(context)
        // Cancelled work stays findable by its unique name, with state CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, work("data").single().state)
        assertEquals(WorkInfo.State.CANCELLED, work("submit").single().state)
    }

    @Test
    fun withoutConfigItNeverStarts() {
        val adapter = BravoviaAdapter()
        // Extras without a config key make initialize return false.
        assertFalse(adapter.initialize(context, Extras(mapOf("other" to "x"))))
        adapter.start(context)
        // start after a failed initialize must enqueue nothing.
        assertTrue(work("data").isEmpty())
    }
}
