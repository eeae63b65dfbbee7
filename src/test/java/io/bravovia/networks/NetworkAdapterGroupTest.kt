/*
 * Checks how NetworkAdapterGroup, built from a JSON list of adapter configs, sorts its adapters by
 * consent and readiness, and how NetworkFactoryKt starts and stops them. Each test first sets up a
 * WorkManager with a SynchronousExecutor. cmp writes the CMP's TCF answers into the default shared
 * preferences. A running group is recognised by three effects checked together: the data unique
 * work is enqueued, HISourceKit is recording and Core.instance is set. tearDown stops all adapters
 * so these effects do not carry over into the next test.
 */
@file:Suppress("DEPRECATION")

package io.bravovia.networks

import android.app.Application
import android.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.squareup.moshi.Types
import io.bravovia.adapters.BravoviaAdapter
import io.bravovia.adapters.HuqAdapter
import io.bravovia.adapters.NetPerformAdapter
import io.bravovia.config.models.ConfigRequest
import io.bravovia.consent.models.ConsentData
import io.bravovia.extensions.MOSHI
import io.bravovia.extensions.NetworkFactoryKt
import io.bravovia.models.Extras
import io.bravovia.networks.iab.TcfConfig
import io.huq.sourcekit.HISourceKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.core.runtime.Core

@RunWith(RobolectricTestRunner::class)
class NetworkAdapterGroupTest {
    private val ctx: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use fetches the default preferences that cmp writes and the TCF checks
     * read.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(ctx)
    private lateinit var group: NetworkAdapterGroup

    /**
     * Four entries, but the assertion below expects only three adapters, so the tutela entry
     * yields no adapter.
     */
    private val json = """[
        {"id":"bravovia","version":"1.1.4","extras":{"config":{"jobs":{"data":{"enabled":true}}}}},
        {"id":"huq","extras":{"apiKey":"k"}},
        {"id":"netperform"},
        {"id":"tutela","extras":{"key":"x"}}]"""

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            ctx, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val type = Types.newParameterizedType(List::class.java, ConfigRequest.Adapter::class.java)
        group = NetworkAdapterGroup(MOSHI.adapter<List<ConfigRequest.Adapter>>(type).fromJson(json)!!, ctx)
    }

    @After
    fun tearDown() = NetworkFactoryKt.stopAll(group, ctx)

    /**
     * singleOrNull gives null when the data work was never enqueued, which is what the check
     * before consent expects.
     */
    private fun dataWork() = WorkManager.getInstance(ctx)
        .getWorkInfosForUniqueWork("io.bravovia.lake.workers.data").get().singleOrNull()?.state

    /**
     * commit writes synchronously, so the next consent check already sees the new values;
     * character i of purposes is purpose i+1.
     */
    private fun cmp(applies: Int, purposes: String) =
        prefs.edit().putInt("IABTCF_gdprApplies", applies).putString("IABTCF_PurposeConsents", purposes).commit()

    private fun assertRunning(running: Boolean) {
        assertEquals(if (running) WorkInfo.State.ENQUEUED else WorkInfo.State.CANCELLED, dataWork())
        assertEquals(running, HISourceKit.getInstance().isRecording)
        assertEquals(running, Core.instance != null)
    }

    @Test
    fun startsReadyAdaptersAfterConsentAndStopsAll() {
        // All three adapters need consent, so consentAdapters equals allAdapters, and none is
        // ready before consent arrives.
        assertEquals(
            listOf(BravoviaAdapter::class, HuqAdapter::class, NetPerformAdapter::class),
            group.allAdapters.map { it::class })
        assertEquals(group.allAdapters, group.consentAdapters)
        assertTrue(group.readyAdapters.isEmpty())
        // With nothing ready, startReady starts nothing: no data work is enqueued and Core stays
        // unset.
        NetworkFactoryKt.startReady(group, ctx)
        assertNull(dataWork())
        assertNull(Core.instance)

        // GDPR applies and all ten purposes are granted, so after consent every adapter becomes
        // ready.
        cmp(1, "1111111111")
        NetworkFactoryKt.notifyConsentChange(group, ctx, ConsentData(granted = true))
        assertEquals(group.allAdapters, group.readyAdapters)
        NetworkFactoryKt.startReady(group, ctx)
        assertRunning(true)
        // The huq entry's apiKey extra reaches HISourceKit.
        assertEquals("k", HISourceKit.getInstance().apiKey)

        NetworkFactoryKt.stopAll(group, ctx)
        assertRunning(false)
    }

    @Test
    fun purposesGateReadinessAndWithdrawnConsentStops() {
        // Only purposes 1 and 10 are granted; just NetPerform becomes ready, so Bravovia and Huq
        // need purposes that this string lacks.
        cmp(1, "1000000001")
        NetworkFactoryKt.notifyConsentChange(group, ctx, ConsentData(granted = true))
        assertEquals(listOf(NetPerformAdapter::class), group.readyAdapters.map { it::class })

        // When GDPR does not apply, empty purposes do not gate readiness, and all three adapters
        // become ready.
        cmp(0, "")
        NetworkFactoryKt.notifyConsentChange(group, ctx, ConsentData(granted = true))
        assertEquals(3, group.readyAdapters.size)
        NetworkFactoryKt.startReady(group, ctx)
        assertRunning(true)

        // Withdrawing consent empties readiness and stops the running adapters without a call to
        // stopAll.
        NetworkFactoryKt.notifyConsentChange(group, ctx, ConsentData(granted = false))
        assertTrue(group.readyAdapters.isEmpty())
        assertRunning(false)
    }

    @Test
    fun tcfRulesAndFailedInitialisation() {
        // Requires purposes 1 and 3. With no TCF keys stored it allows. "101" has both purposes
        // and allows. "110" lacks purpose 3 and refuses. "1" is too short to hold purpose 3 and
        // refuses. gdprApplies 0 allows again.
        val tcf = TcfConfig(listOf(1, 3))
        assertTrue(tcf.isAllowed(ctx))
        cmp(1, "101")
        assertTrue(tcf.isAllowed(ctx))
        cmp(1, "110")
        assertFalse(tcf.isAllowed(ctx))
        cmp(1, "1")
        assertFalse(tcf.isAllowed(ctx))
        cmp(0, "")
        assertTrue(tcf.isAllowed(ctx))

        // Configs with null extras make both adapters fail to initialise, and a failed adapter is
        // left out of allAdapters.
        val failing = listOf(ConfigRequest.Adapter(null, "huq", null), ConfigRequest.Adapter(null, "bravovia", null))
        assertTrue(NetworkAdapterGroup(failing, ctx).allAdapters.isEmpty())
        val adapter = HuqAdapter()
        // A null apiKey makes initialize return false, and a later start does not begin recording.
        assertFalse(adapter.initialize(ctx, Extras(mapOf("apiKey" to null))))
        adapter.start(ctx)
        assertFalse(HISourceKit.getInstance().isRecording)
    }
}
