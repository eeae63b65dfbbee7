/*
 * Defines a WorkManager worker that does nothing and always reports success, plus a suspend helper
 * that enqueues one run of it under a fixed unique name.
 */
package io.bravovia.lake.workers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.await
import io.bravovia.extensions.getWorkManager

/**
 * Always execute successful work.
 */
class DummyWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        private const val WORK_NAME = "io.bravovia.lake.workers.DummyWorker"

        suspend fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<DummyWorker>().build()
            // Enqueues nothing when getWorkManager returns null; otherwise KEEP leaves any
            // unfinished work with this name in place, and await suspends until the enqueue
            // operation completes.
            context.getWorkManager()?.let {
                it.enqueueUniqueWork(
                    WORK_NAME,
                    ExistingWorkPolicy.KEEP,
                    request
                )?.await()
            }
        }
    }

    override fun doWork(): Result {
        return Result.Success()
    }
}
