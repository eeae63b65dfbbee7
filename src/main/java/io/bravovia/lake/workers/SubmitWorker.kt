/*
 * Runs as a BravoviaWorker that, once given a Config, calls submit on a KinesisClient built from
 * the config's kinesis settings and turns the outcome into a WorkManager result.
 */
package io.bravovia.lake.workers

import android.content.Context
import androidx.work.WorkerParameters
import io.bravovia.lake.LakeLog
import io.bravovia.lake.aws.KinesisClient
import io.bravovia.lake.models.Config
import io.bravovia.lake.workers.bases.BravoviaWorker

/**
 * Submit records to kinesis.
 */
class SubmitWorker(
    context: Context,
    workerParams: WorkerParameters
) : BravoviaWorker(context, workerParams) {

    override fun doWork(config: Config): Result {
        try {
            LakeLog.v("Submitting reports...")
            KinesisClient(applicationContext, config.kinesis).submit()
            return Result.Success()
        } catch (e: Throwable) {
            // Any throwable, errors included, is logged and becomes a failure result, so
            // WorkManager does not retry this run.
            LakeLog.e("Failed to submit reports", e)
            return Result.Failure()
        }
    }
}
