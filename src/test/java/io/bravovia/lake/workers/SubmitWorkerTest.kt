/*
 * Runs DataReportWorker and SubmitWorker against a local HTTP server standing in for the Firehose
 * endpoint. It checks that reports are recorded and sent in one PutRecordBatch, that they are kept
 * when a request fails, and that they are not sent again after success. setUp starts the server
 * and grants consent. The server's handler logs each request's X-Amz-Target header and JSON body,
 * then answers with the current status and one accepted RecordId per record. Workers are run
 * directly through doWork, so each run has finished before the next assertion.
 */
package io.bravovia.lake.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.testing.TestListenableWorkerBuilder
import com.sun.net.httpserver.HttpServer
import io.bravovia.consent.ConsentManager
import io.bravovia.consent.models.ConsentData
import io.bravovia.extensions.MOSHI
import io.bravovia.extensions.fromJson
import io.bravovia.lake.BravoviaLake
import io.bravovia.lake.models.Config
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SubmitWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system choose a free port; the test reads it back from server.address to
     * build the endpoint.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val targets = mutableListOf<String?>()
    private val requests = mutableListOf<JSONObject>()
    /**
     * Volatile because the handler reads it on the server's own thread, while the test thread
     * changes it between runs.
     */
    @Volatile private var status = 200

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            targets += exchange.requestHeaders.getFirst("X-Amz-Target")
            val request = JSONObject(exchange.requestBody.reader().readText())
            requests += request
            // Kotlin's List.toString turns two records into [{"RecordId":"0"}, {"RecordId":"1"}],
            // which is a valid JSON array; no entry has an ErrorCode, so every record counts as
            // accepted.
            val accepted = List(request.getJSONArray("Records").length()) { """{"RecordId":"$it"}""" }
            val answer = """{"FailedPutCount":0,"RequestResponses":$accepted}""".toByteArray()
            // The body is the same for every status, so only the status separates a good answer
            // from a failing one.
            exchange.sendResponseHeaders(status, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        // Consent is granted up front, so the runs below are not held back by a missing consent.
        ConsentManager.setConsent(context, ConsentData(granted = true))
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * doWork runs synchronously and returns the Result; the cast fails for a worker that is not a
     * plain Worker.
     */
    private fun run(clazz: Class<out ListenableWorker>) =
        (TestListenableWorkerBuilder.from(context, clazz).build() as Worker).doWork()

    @Test
    fun sendsRecordedReportsAndKeepsThemWhenTheEndpointFails() {
        // Before BravoviaLake.initialize has set an endpoint, a submit must fail.
        assertEquals(Result.failure(), run(SubmitWorker::class.java))
        val endpoint = "http://127.0.0.1:${server.address.port}"
        BravoviaLake.initialize(
            context, MOSHI.fromJson<Config>("""{"kinesis": {"endpoint": "$endpoint", "region": "us-west-2"}}""")!!
        )
        // Two report runs store two records, which is why the request checked below carries two.
        assertEquals(Result.success(), run(DataReportWorker::class.java))
        assertEquals(Result.success(), run(DataReportWorker::class.java))

        // The request made with status 500 still reaches the server and is logged, so requests
        // grows to one, but the records must stay stored for the next submit.
        status = 500
        assertEquals(Result.failure(), run(SubmitWorker::class.java))
        status = 200
        assertEquals(Result.success(), run(SubmitWorker::class.java))
        // distinct() collapses the target header of every request, so the check shows each request
        // used PutRecordBatch.
        assertEquals(listOf("Firehose_20150804.PutRecordBatch"), targets.distinct())
        val sent = requests.last()
        // One failed request plus one successful request; the last request holds both records, not
        // just those left over from a partial send.
        assertEquals(2, requests.size)
        assertEquals("data", sent.getString("DeliveryStreamName"))
        val records = sent.getJSONArray("Records")
        assertEquals(2, records.length())
        // Record data is base64; decoding the second record gives the report JSON, whose key names
        // the "data" stream.
        val report = JSONObject(String(Base64.getDecoder().decode(records.getJSONObject(1).getString("Data"))))
        assertEquals("data", report.getString("key"))

        // Nothing is left stored, so this submit still succeeds but sends no request, and the
        // count stays at two.
        assertEquals(Result.success(), run(SubmitWorker::class.java))
        assertEquals(2, requests.size)
    }
}
