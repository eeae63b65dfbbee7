/*
 * Runs the SDK end to end in one Robolectric test. A local HTTP server on a free port plays the
 * Firehose endpoint, and the config points the Lake at that port. WorkManager runs on a
 * synchronous executor, so work runs inside the call that enqueues or releases it.
 * generateSequence takes started services off the shadow's queue until it returns null and creates
 * only the NetPerformService ones. The test prints each record the server received, together with
 * Core's event log.
 */
package io.bravovia

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.ixvoza.netperform.runtime.NetPerformService
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpServer
import io.bravovia.config.models.ConfigRequest
import io.bravovia.consent.ConsentManager
import io.bravovia.consent.models.ConsentData
import io.bravovia.extensions.MOSHI
import io.bravovia.extensions.NetworkFactoryKt
import io.bravovia.networks.NetworkAdapterGroup
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.core.runtime.Core
import java.net.InetSocketAddress
import java.util.Base64

/**
 * The start (README): plays the host app under Robolectric. It builds the adapter group from the
 * app's JSON config, gives consent, starts the ready adapters, lets the Lake's data report and
 * submit work run against a local Firehose endpoint, and prints what arrived.
 */
@RunWith(RobolectricTestRunner::class)
class AppExample {

    @Test
    fun run() {
        val app: Application = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val received = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Each request is a JSON body with DeliveryStreamName and a Records array whose Data
        // fields are base64; one received line is added per record.
        server.createContext("/") { exchange ->
            val request = JSONObject(exchange.requestBody.reader().readText())
            val records = request.getJSONArray("Records")
            for (i in 0 until records.length()) {
                val data = String(Base64.getDecoder().decode(records.getJSONObject(i).getString("Data")))
                received += "${exchange.requestHeaders.getFirst("X-Amz-Target")} " +
                    "${request.getString("DeliveryStreamName")}: $data"
            }
            // FailedPutCount 0 tells the client that every record was accepted.
            val answer = """{"FailedPutCount":0,"RequestResponses":[]}""".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()

        // The app's adapter config, as its server would give it.
        val config = """[
            {"id": "bravovia", "extras": {"config": {
                "jobs": {"data": {"enabled": true}, "submit": {"enabled": true}},
                "kinesis": {"endpoint": "http://127.0.0.1:${server.address.port}"}}}},
            {"id": "huq", "extras": {"apiKey": "example-key"}},
            {"id": "netperform"}]"""
        // Moshi needs the generic List type spelled out to parse a JSON array into
        // ConfigRequest.Adapter objects.
        val type = Types.newParameterizedType(List::class.java, ConfigRequest.Adapter::class.java)
        // !! stops the test at once if the config parses to null.
        val group = NetworkAdapterGroup(MOSHI.adapter<List<ConfigRequest.Adapter>>(type).fromJson(config)!!, app)
        println("Adapters: " + group.allAdapters.joinToString { it.javaClass.simpleName })

        val consent = ConsentData(granted = true)
        ConsentManager.setConsent(app, consent)
        // The consent is stored first, then passed to every adapter in the group.
        NetworkFactoryKt.notifyConsentChange(group, app, consent)
        NetworkFactoryKt.startReady(group, app)
        println("Started: " + group.readyAdapters.joinToString { it.javaClass.simpleName })

        // Android's part: create and start the services that the SDKs asked for.
        generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component?.className == NetPerformService::class.java.name }
            .forEach { Robolectric.buildService(NetPerformService::class.java, it).create().startCommand(0, 1) }

        // WorkManager's part: the data report ran when its work was enqueued; the submit runs once
        // the network is up.
        val workManager = WorkManager.getInstance(app)
        // single fails unless exactly one work entry exists under this unique name.
        val submit = workManager.getWorkInfosForUniqueWork("io.bravovia.lake.workers.submit").get().single()
        // Marking the constraints met lets the network-bound submit run now, on the synchronous
        // executor, and post its records to the local server.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(submit.id)

        println("Endpoint received ${received.size} record(s):")
        received.forEach { println("  $it") }
        println("NetPerform event log:")
        // !! assumes one of the started adapters started Core.
        Core.instance!!.eventLog.events.forEach { println("  ${it.type} ${it.extra}") }

        NetworkFactoryKt.stopAll(group, app)
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0)
    }
}
