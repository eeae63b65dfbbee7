package io.bravovia.extensions

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import io.bravovia.config.models.ConfigRequest
import io.bravovia.consent.models.ConsentData
import io.bravovia.models.DeviceNetwork
import io.bravovia.networks.Network
import io.bravovia.utils.AndroidX
import io.bravovia.utils.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ExtensionHelpersTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Test
    fun bundleConstraintsPreconditionsProcessAndSequences() {
        val bundle = Bundle().apply { putString("s", "v"); putInt("i", 1) }
        assertEquals("v", BundleKt.optString(bundle, "s"))
        assertNull(BundleKt.optString(bundle, "i"))
        assertNull(BundleKt.optString(bundle, "none"))

        val builder = Constraints.Builder()
        assertSame(builder, ConstraintsKt.setOnlyIfConnected(builder))
        assertEquals(NetworkType.CONNECTED, builder.build().requiredNetworkType)

        PreconditionsKt.requireNoneNull()
        PreconditionsKt.requireNoneNull("a", "b")
        assertThrows(IllegalArgumentException::class.java) { PreconditionsKt.requireNoneNull("a", null, "c") }

        val process = ActivityManager.RunningAppProcessInfo()
        listOf(null to true, "" to true, ctx.packageName to true, "${ctx.packageName}:remote" to false).forEach { (name, main) ->
            process.processName = name
            assertEquals(name, main, RunningAppProcessInfoKt.isMain(process, ctx))
        }

        val block: (Int) -> Int? = { if (it == 2) error("bad") else if (it == 3) null else it * 10 }
        assertEquals(listOf(10, 40), SequenceKt.mapTry(listOf(1, 2, 3, 4), block))
        var calls = 0
        val lazy = SequenceKt.mapTry(sequenceOf(1, 2, 3, 4)) { calls++; block(it) }
        assertEquals(0, calls)
        assertEquals(listOf(10, 40), lazy.toList())
        assertEquals(4, calls)
        val seen = mutableListOf<Int>()
        assertEquals(listOf(1, 2), SequenceKt.loop(listOf(1, 2)) { seen += it })
        assertThrows(IllegalStateException::class.java) { SequenceKt.loop(listOf(1, 2, 3)) { seen += it; check(it < 2) } }
        assertEquals(listOf(1, 2, 1, 2), seen)
    }

    @Test
    fun servicesDialogsAndWorkManager() {
        assertNotNull(ServicesKt.getActivityManager(ctx))
        assertNotNull(ServicesKt.getConnectivityManager(ctx))
        assertNotNull(ServicesKt.getLocationManager(ctx))
        assertNotNull(ServicesKt.getTelephonyManager(ctx))
        assertNotNull(ServicesKt.getUsageStatsManager(ctx))
        assertNotNull(ServicesKt.getWifiManager(ctx))
        val other = object : ContextWrapper(ctx) { override fun getSystemService(name: String): Any = "other" }
        assertNull(ServicesKt.getWifiManager(other))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var after = 0
        val dialog = AlertDialog.Builder(activity).setMessage("m").showSafely { after++ }!!
        assertTrue(dialog.isShowing && after == 1)
        assertTrue(dialog.dismissSafely())
        assertFalse(dialog.isShowing)
        val failing = object : AlertDialog.Builder(activity) { override fun show(): AlertDialog = error("no window") }
        assertNull(failing.showSafely { after++ })
        assertEquals(1, after)
        val broken = object : AlertDialog(activity) { override fun dismiss() { error("gone") } }
        assertFalse(broken.dismissSafely())

        WorkManagerTestInitHelper.initializeTestWorkManager(ctx, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        assertSame(WorkManager.getInstance(ctx), ctx.getWorkManager())
        assertFalse(isLegacyWorkManager())
    }

    @Test
    fun moshiDeviceAndNetworkLookups() {
        val adapter = MOSHI.fromMap(
            mapOf("id" to "huq", "extras" to mapOf("apiKey" to "k", "consent" to mapOf("date" to "2020-09-13T12:26:40Z", "granted" to true))),
            ConfigRequest.Adapter::class)!!
        assertEquals("k", adapter.extras!!.getString("apiKey"))
        assertNull(adapter.extras!!.getString("consent"))
        assertEquals(Date(1_600_000_000_000), adapter.extras!!.getObject("consent", ConsentData::class)!!.date)
        assertNull(adapter.extras!!.getObject("apiKey", ConsentData::class))
        assertEquals("""{"extras":{"apiKey":"k"},"id":"huq"}""",
            MOSHI.toJson(MOSHI.fromJson<ConfigRequest.Adapter>("""{"extras":{"apiKey":"k"},"id":"huq","x":[]}""")!!))
        assertNull(MOSHI.fromJson("""{"id":"x","extras":null}""", ConfigRequest.Adapter::class)!!.extras)
        assertThrows(com.squareup.moshi.JsonDataException::class.java) { MOSHI.fromJson<ConfigRequest.Adapter>("""{"extras":{}}""") }

        val type = io.bravovia.lake.network.NetworkType.values().first()
        val network = MOSHI.fromJson<DeviceNetwork>(MOSHI.toJson(DeviceNetwork(type, true)))!!
        assertEquals(DeviceNetwork(type, true), network)
        assertEquals(DeviceNetwork(null, null), MOSHI.fromJson<DeviceNetwork>("""{"other":1}"""))

        assertTrue(AndroidX.INSTANCE.isAvailable)
        assertEquals(Network.HUQ, Network.get("huq"))
        assertNull(Network.get("HUQ"))
        assertNull(Network.get("unknown"))

        ShadowBuild.setFingerprint("acme/phone")
        ShadowBuild.setModel("P1")
        ShadowBuild.setBoard("b")
        ShadowBuild.setManufacturer("Acme")
        ShadowBuild.setProduct("p")
        ShadowBuild.setBrand("generic")
        ShadowBuild.setDevice("d")
        ReflectionHelpers.setStaticField(Build::class.java, "HOST", "host")
        assertFalse(DeviceUtils.INSTANCE.isEmulator)
        ShadowBuild.setDevice("generic_x86")
        assertTrue(DeviceUtils.INSTANCE.isEmulator)
        ShadowBuild.setDevice("d")
        ShadowBuild.setModel("Android SDK built for x86")
        assertTrue(DeviceUtils.INSTANCE.isEmulator)
    }
}
