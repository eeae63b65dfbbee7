package io.bravovia.lake.workers.bases

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.bravovia.lake.BravoviaLake
import io.bravovia.lake.LakeLog
import io.bravovia.lake.models.Config

/**
 * A worker that runs with the config the lake keeps.
 */
abstract class BravoviaWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val config = BravoviaLake.getConfig(applicationContext)
        if (config == null) {
            LakeLog.w("${javaClass.simpleName}: BravoviaLake is not initialized")
            return Result.failure()
        }
        return doWork(config)
    }

    abstract fun doWork(config: Config): Result
}
