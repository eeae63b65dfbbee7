package io.bravovia.lake.workers

import android.content.Context
import androidx.work.WorkerParameters
import io.bravovia.consent.ConsentManager
import io.bravovia.lake.ReportCollector
import io.bravovia.lake.models.Config
import io.bravovia.lake.models.bases.JsonReport
import io.bravovia.lake.models.reports.DataReport
import io.bravovia.lake.workers.bases.BaseReportWorker

/**
 * Records the device's state: battery, client, device, network, telephony and location.
 */
class DataReportWorker(
    context: Context,
    workerParams: WorkerParameters
) : BaseReportWorker(context, workerParams) {

    override suspend fun getReport(context: Context, config: Config): JsonReport {
        val collector = ReportCollector(context, config)
        return DataReport(
            battery = collector.battery(),
            client = collector.client(),
            consent = ConsentManager.getConsent(context),
            device = collector.device(),
            key = "data",
            location = collector.location(),
            network = collector.network(),
            telephony = collector.telephony(),
            uid = collector.uid()
        )
    }
}
