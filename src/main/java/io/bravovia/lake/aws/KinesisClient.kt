package io.bravovia.lake.aws

import android.content.Context
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.FirehoseRecorderFactory
import com.amazonaws.regions.Regions
import io.bravovia.extensions.MOSHI
import io.bravovia.extensions.toJson
import io.bravovia.lake.models.Config
import io.bravovia.lake.models.bases.JsonReport
import java.io.File

/**
 * Records reports on disk and submits them to their Firehose streams.
 */
class KinesisClient(context: Context, config: Config.Kinesis) {

    companion object {
        private const val DIRECTORY = "bravovia_kinesis"
    }

    private val recorder = config.region?.let { Regions.fromName(it) }.let { region ->
        FirehoseRecorderFactory.create(
            directory = File(context.filesDir, DIRECTORY),
            region = region,
            endpoint = config.endpoint,
            credentialsProvider = CredentialsProviderFactory.INSTANCE.create(context, config.identityId, region)
        )
    }

    /**
     * Save the [report] under the stream named by its key.
     */
    fun record(report: JsonReport) {
        recorder.saveRecord(MOSHI.toJson(report), report.key)
    }

    /**
     * Send every saved report.
     */
    fun submit() {
        recorder.submitAllRecords()
    }
}
