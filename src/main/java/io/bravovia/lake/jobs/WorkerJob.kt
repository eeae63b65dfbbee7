package io.bravovia.lake.jobs

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.await
import io.bravovia.extensions.ConstraintsKt
import io.bravovia.lake.jobs.bases.BaseWorkerJob
import io.bravovia.lake.models.Config
import io.bravovia.lake.workers.AppsReportWorker
import io.bravovia.lake.workers.DataReportWorker
import io.bravovia.lake.workers.SubmitWorker
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * A job that runs its worker every [REPEAT_HOURS] hours as unique periodic work.
 */
internal class WorkerJob(
    context: Context,
    name: String,
    clazz: KClass<out ListenableWorker>,
    private val constraints: Constraints = Constraints.NONE
) : BaseWorkerJob(context, name, name, clazz) {

    companion object {
        private const val REPEAT_HOURS = 1L

        /**
         * The lake's jobs, by the names a config uses.
         */
        fun all(context: Context) = listOf(
            WorkerJob(context, "data", DataReportWorker::class),
            WorkerJob(context, "apps", AppsReportWorker::class),
            WorkerJob(
                context,
                "submit",
                SubmitWorker::class,
                ConstraintsKt.setOnlyIfConnected(Constraints.Builder()).build()
            )
        )
    }

    override suspend fun onStart(job: Config.Job) {
        val request = PeriodicWorkRequest.Builder(clazz.java, REPEAT_HOURS, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()
        // KEEP: a schedule already in place goes on unchanged.
        workManager.enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.KEEP, request).await()
    }

    override suspend fun onStop() {
        workManager.cancelUniqueWork(workName).await()
    }
}
