package io.bravovia.lake.jobs.bases

import android.content.Context
import io.bravovia.lake.LakeLog
import io.bravovia.lake.models.Config

/**
 * An abstract base class for jobs.
 *
 * The job is started through [onStart] when [start] is called, and stopped through [onStop] when
 * [stop] is called. Failures are logged instead of being thrown.
 */
internal abstract class BaseJob(
  val context: Context,
  val id: String,
  val name: String
) {

  /**
   * Stop the job.
   */
  @Suppress("TooGenericExceptionCaught")
  suspend fun stop() {
    try {
      // Errors from onStop are logged, not rethrown, so callers cannot tell whether stopping
      // succeeded.
      onStop()
      LakeLog.v("$name job stopped")
    } catch (error: Throwable) {
      LakeLog.e("Failed to stop job $name", error)
    }
  }

  /**
   * Start the job using a [job] config. The job must be enabled.
   */
  @Suppress("TooGenericExceptionCaught")
  suspend fun start(job: Config.Job) {
    try {
      // A false or null enabled flag throws here, so onStart is skipped and the failure is only
      // logged below.
      require(job.enabled == true)
      onStart(job)
      LakeLog.v("$name job started")
    } catch (error: Throwable) {
      LakeLog.e("Failed to start job $name", error)
    }
  }

  /**
   * Start the job.
   */
  abstract suspend fun onStart(job: Config.Job)

  /**
   * Stop the job.
   */
  abstract suspend fun onStop()
}
