package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder

import android.os.Build
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.regions.RegionUtils
import com.amazonaws.regions.Regions
import com.amazonaws.services.kinesisfirehose.AmazonKinesisFirehoseClient
import java.io.File

/**
 * A helper class to create a [KinesisFirehoseRecorder] object
 */
object FirehoseRecorderFactory {

    private const val RECORD_FILE_NAME = "kinesis_firehose_records"

    private val userAgent by lazy {
        "Bravovia Lake/1.1.4 Android/" + Build.VERSION.RELEASE
    }

    /**
     * Creates an instance of KinesisFirehoseRecorder.
     *
     * @param [directory] Path to the directory that will be used to store the records
     * @param [region] the region for the fire hose stream
     * @param [endpoint] the custom endpoint for the fire hose stream
     * @param [credentialsProvider] Credentials provider for fire hose stream
     * @param [config] Configuration parameters to customize the recorder.
     */
    fun create(
        directory: File,
        region: Regions? = null,
        endpoint: String? = null,
        credentialsProvider: AWSCredentialsProvider,
        config: KinesisRecorderConfig = KinesisRecorderConfig()
    ): KinesisFirehoseRecorder {
        val directoryProvider = FileRecordStore(
            directory,
            RECORD_FILE_NAME,
            config.maxStorageSize
        )
        val client = AmazonKinesisFirehoseClient(credentialsProvider, ClientConfiguration())
        if (region != null) {
            client.setRegion(RegionUtils.getRegion(region.getName()))
        }
        if (endpoint != null) {
            client.setEndpoint(endpoint)
        }
        val manager = FirehoseRecordSender(client, FirehoseRecorderFactory.userAgent)
        return KinesisFirehoseRecorder(manager, directoryProvider, config)
    }
}
