/*
 * Checks that a recorder built for a region sends to that region's Firehose host without reaching
 * the network. A default ProxySelector notes every URI it is asked about and routes the request to
 * a local socket on a free port. A daemon thread accepts and closes each connection on that socket
 * until the socket is closed. The upload therefore fails, and the first noted URI is compared
 * afterward.
 */
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder

import com.amazonaws.AmazonClientException
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.regions.Regions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class FirehoseRecorderFactoryTest {

    @Test
    fun regionSetsTheFirehoseEndpoint() {
        val asked = mutableListOf<URI>()
        // Kept so the process-wide default is put back in finally, even when an assertion or the
        // request throws.
        val previous = ProxySelector.getDefault()
        // A proxy on 127.0.0.1 that hangs up: the request never leaves the machine.
        ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { proxy ->
            thread(isDaemon = true) { runCatching { while (true) proxy.accept().close() } }
            ProxySelector.setDefault(object : ProxySelector() {
                // The URI is noted before any connection is made, so asked still holds the target
                // host even though the request fails.
                override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, proxy.localSocketAddress)).also { asked += uri }
                override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
            })
            try {
                val recorder = FirehoseRecorderFactory.create(
                    File(RuntimeEnvironment.getApplication().cacheDir, "records"),
                    Regions.US_WEST_2,
                    credentialsProvider = StaticCredentialsProvider(AnonymousAWSCredentials())
                )
                recorder.saveRecord("{}", "data")
                // The proxy hangs up, so the submit cannot succeed; the client reports this as
                // AmazonClientException.
                assertThrows(AmazonClientException::class.java) { recorder.submitAllRecords() }
            } finally {
                ProxySelector.setDefault(previous)
            }
        }
        // Only scheme and host are compared, so a path or port on the URI doesn't matter.
        assertEquals("https://firehose.us-west-2.amazonaws.com", asked.first().let { "${it.scheme}://${it.host}" })
    }
}
