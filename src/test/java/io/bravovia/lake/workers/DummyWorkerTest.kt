/*
 * Checks that DummyWorker.enqueue schedules exactly one unique work, named after the worker's
 * class, and that it succeeds. The test WorkManager uses a SynchronousExecutor, so the work has
 * already run and reached its final state when it is queried.
 */
package io.bravovia.lake.workers

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DummyWorkerTest {

    @Test
    fun enqueueRunsOneUniqueWorkThatSucceeds() {
        val context = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        runBlocking { DummyWorker.enqueue(context) }
        // single() fails the test if enqueue created no work, or more than one, under that name.
        val work = WorkManager.getInstance(context)
            .getWorkInfosForUniqueWork("io.bravovia.lake.workers.DummyWorker").get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
    }
}
