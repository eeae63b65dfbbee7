package io.bravovia.lake.workers.bases

import android.content.Context
import androidx.work.WorkerParameters
import io.bravovia.consent.ConsentManager
import io.bravovia.lake.LakeLog
import io.bravovia.lake.aws.KinesisClient
import io.bravovia.lake.models.Config
import io.bravovia.lake.models.bases.JsonReport
import kotlinx.coroutines.runBlocking

/**
 * Base report Worker, records a single instance of a given report.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
abstract class BaseReportWorker(
    context: Context,
    workerParams: WorkerParameters
) : BravoviaWorker(context, workerParams) {

    override fun doWork(config: Config): Result {
        // Without consent the run still reports Success, so the work finishes without recording
        // anything.
        if (!canCollectData) {
            return Result.Success()
        }
        try {
            LakeLog.v("[$name] Recording report...")

            // runBlocking lets the synchronous doWork call the suspending record, holding this
            // worker thread until it returns.
            runBlocking {
                record(applicationContext, config)
            }
            return Result.Success()
        } catch (e: Throwable) {
            LakeLog.e("[$name] Failed to record report", e)
            return Result.Failure()
        }
    }

    /**
     * Get the report instance to be recorded.
     */
    abstract suspend fun getReport(context: Context, config: Config): JsonReport

    /**
     * Get whether or not we can collect data.
     */
    private val canCollectData: Boolean
        get() = ConsentManager.canCollectPersonalData(applicationContext)

    /**
     * Get a worker name for use for logging.
     */
    private val name: String get() = this.javaClass.simpleName

    /**
     * This does no consent check itself; only doWork does. If getReport throws, nothing reaches
     * the client.
     */
    suspend fun record(context: Context, config: Config) {
        val report = getReport(context, config)
        KinesisClient(context, config.kinesis).record(report)
    }
}
