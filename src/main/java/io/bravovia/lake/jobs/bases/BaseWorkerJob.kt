package io.bravovia.lake.jobs.bases

import android.content.Context
import androidx.work.ListenableWorker
import io.bravovia.extensions.getWorkManager
import kotlin.reflect.KClass

/**
 * An abstract base class for work manager based jobs.
 */
internal abstract class BaseWorkerJob(
  context: Context,
  id: String,
  name: String,
  val clazz: KClass<out ListenableWorker>
) : BaseJob(context, id, name) {

  companion object {
    /**
     * Prefix of workName: a job named "sync" gets "io.bravovia.lake.workers.sync", so jobs with
     * the same name share one work name.
     */
    const val DEFAULT_TAG = "io.bravovia.lake"
  }

  /**
   * The work managers work name for this job, derived from the job name.
   */
  val workName = "$DEFAULT_TAG.workers.$name"

  /**
   * The Work Manager singleton for the context.
   */
  val workManager get() = requireNotNull(context.getWorkManager())
}
