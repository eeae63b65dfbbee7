package io.bravovia.lake

import android.content.Context
import io.bravovia.extensions.MOSHI
import io.bravovia.extensions.fromJson
import io.bravovia.extensions.toJson
import io.bravovia.lake.jobs.WorkerJob
import io.bravovia.lake.models.Config

/**
 * The lake: keeps its [Config] and runs the jobs it names.
 */
object BravoviaLake {

    private const val PREFERENCES = "io.bravovia.lake"
    private const val KEY_CONFIG = "config"

    /**
     * Whether the collectors may read the location while the app is in the background.
     */
    @Volatile
    var isBackgroundLocationEnabled: Boolean = false
        private set

    fun setEnableBackgroundLocation(enable: Boolean) {
        isBackgroundLocationEnabled = enable
    }

    /**
     * Keep the [config], so that the workers read it later, in this or a later process.
     */
    fun initialize(context: Context, config: Config) {
        preferences(context).edit().putString(KEY_CONFIG, MOSHI.toJson(config)).apply()
    }

    /**
     * Start each job the config names; an unknown name is logged and skipped.
     */
    suspend fun start(context: Context) {
        val config = getConfig(context) ?: throw IllegalStateException("BravoviaLake is not initialized")
        val jobs = WorkerJob.all(context).associateBy { it.name }
        for ((name, job) in config.jobs) {
            jobs[name]?.start(job) ?: LakeLog.w("Unknown job $name")
        }
    }

    /**
     * Stop every job, whether the current config names it or not.
     */
    suspend fun stop(context: Context) {
        WorkerJob.all(context).forEach { it.stop() }
    }

    internal fun getConfig(context: Context): Config? =
        preferences(context).getString(KEY_CONFIG, null)?.let { MOSHI.fromJson<Config>(it) }

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
