package io.bravovia.lake.workers

import android.content.Context
import androidx.work.WorkerParameters
import io.bravovia.consent.ConsentManager
import io.bravovia.lake.ReportCollector
import io.bravovia.lake.models.Config
import io.bravovia.lake.models.bases.JsonReport
import io.bravovia.lake.models.reports.AppsReport
import io.bravovia.lake.workers.bases.BaseReportWorker

/**
 * Records the installed apps along with the device's state.
 */
class AppsReportWorker(
    context: Context,
    workerParams: WorkerParameters
) : BaseReportWorker(context, workerParams) {

    override suspend fun getReport(context: Context, config: Config): JsonReport {
        val collector = ReportCollector(context, config)
        return AppsReport(
            apps = collector.apps(),
            battery = collector.battery(),
            client = collector.client(),
            consent = ConsentManager.getConsent(context),
            device = collector.device(),
            key = "apps",
            location = collector.location(),
            network = collector.network(),
            telephony = collector.telephony(),
            uid = collector.uid()
        )
    }
}
