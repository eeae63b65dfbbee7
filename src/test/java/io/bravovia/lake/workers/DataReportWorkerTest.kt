package io.bravovia.lake.workers

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import android.util.Base64
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.testing.TestListenableWorkerBuilder
import io.bravovia.consent.ConsentManager
import io.bravovia.consent.models.ConsentData
import io.bravovia.lake.BravoviaLake
import io.bravovia.lake.models.Config
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CellIdentityLteBuilder
import org.robolectric.shadows.CellInfoLteBuilder
import org.robolectric.shadows.CellSignalStrengthLteBuilder
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.WifiScanResultBuilder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataReportWorkerTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        shadowOf(context).grantPermissions(ACCESS_FINE_LOCATION)
        BravoviaLake.initialize(context, Config(collect = Config.Collect(locationAddress = true, wifiScan = true)))
        context.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
        )
        shadowOf(context.getSystemService(BatteryManager::class.java)).apply {
            setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
            setIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        }
        shadowOf(context.getSystemService(TelephonyManager::class.java)).apply {
            setNetworkOperator("310260")
            setNetworkOperatorName("Carrier")
            setNetworkType(TelephonyManager.NETWORK_TYPE_LTE)
            setAllCellInfo(listOf(CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellConnectionStatus(CellInfo.CONNECTION_PRIMARY_SERVING)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(123456).setTac(77).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build())
                .build()))
        }
        val wifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).apply { setSSID("home"); setBSSID("aa:bb:cc:dd:ee:ff"); setRssi(-50) }
        shadowOf(context.getSystemService(WifiManager::class.java)).apply {
            setConnectionInfo(wifiInfo)
            setScanResults(listOf(WifiScanResultBuilder().setSsid("\"cafe\"")
                .setChannelWidth(ScanResult.CHANNEL_WIDTH_40MHZ).build()))
        }
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork,
            LinkProperties().apply { addLinkAddress(LinkAddress("192.168.1.20/24")) })
        shadowOf(context.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.5; longitude = 2.25; time = 1000 })
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            versionName = "2.0"
            longVersionCode = 42
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.game"
                category = ApplicationInfo.CATEGORY_GAME
                nonLocalizedLabel = "Game"
            }
        })
    }

    private fun run(worker: Class<out Worker>): ListenableWorker.Result =
        TestListenableWorkerBuilder.from(context, worker).build().doWork()

    private fun recorded(): List<Pair<String, JSONObject>> =
        File(context.filesDir, "bravovia_kinesis/kinesis_firehose_records").takeIf { it.exists() }
            ?.readLines().orEmpty().map {
                val (stream, data) = it.split('\t')
                stream to JSONObject(String(Base64.decode(data, Base64.DEFAULT)))
            }

    @Test
    fun dataReportCarriesTheDeviceState() {
        ConsentManager.setConsent(context, ConsentData(granted = true))
        assertEquals(ListenableWorker.Result.success(), run(DataReportWorker::class.java))

        val (stream, report) = recorded().single()
        assertEquals("data", stream)
        assertEquals("data", report.getString("key"))
        assertEquals("1.1.4", report.getString("version"))
        assertTrue(report.getString("uid").isNotEmpty())
        assertTrue(report.getJSONObject("consent").getBoolean("granted"))
        assertFalse(report.has("apps"))
        val battery = report.getJSONObject("battery")
        assertEquals(80, battery.getInt("level"))
        assertEquals("CHARGING", battery.getString("status"))
        assertEquals("GOOD", battery.getString("health"))
        assertEquals("USB", battery.getString("plugged"))
        val client = report.getJSONObject("client")
        assertEquals("com.quatevio.android.phonelink", client.getString("appId"))
        assertEquals(21, client.getInt("minimumSdk"))
        assertTrue(client.getJSONArray("permissions").toString().contains("\"android.permission.READ_PHONE_STATE\""))
        assertTrue(client.getJSONObject("features").getBoolean("gpsLocation"))
        assertFalse(client.getJSONObject("features").getBoolean("coarseLocation"))
        assertEquals(35, report.getJSONObject("device").getInt("osVersion"))
        val telephony = report.getJSONObject("telephony")
        assertEquals("Carrier", telephony.getString("carrier"))
        assertEquals("310", telephony.getString("mcc"))
        assertEquals("260", telephony.getString("mnc"))
        assertEquals("LTE", telephony.getString("networkType"))
        val cell = telephony.getJSONArray("cells").getJSONObject(0)
        assertEquals("LTE", cell.getString("type"))
        assertEquals("PRIMARY_SERVING", cell.getString("connection"))
        assertEquals(123456L, cell.getJSONObject("identity").getLong("cid"))
        assertEquals(77, cell.getJSONObject("identity").getInt("lac"))
        assertFalse(cell.getJSONObject("identity").has("pci"))
        assertEquals(-95, cell.getJSONObject("signal").getInt("rsrp"))
        assertFalse(cell.getJSONObject("signal").has("rsrq"))
        val network = report.getJSONObject("network")
        assertEquals("WIFI", network.getString("type"))
        assertFalse(network.getBoolean("vpn"))
        assertEquals("192.168.1.20", network.getString("ipAddress"))
        val wifi = network.getJSONObject("wifi")
        assertEquals("home", wifi.getString("ssid"))
        assertEquals(-50, wifi.getInt("rssi"))
        assertEquals("cafe", wifi.getJSONArray("scan").getJSONObject(0).getString("ssid"))
        assertEquals("MHZ_40", wifi.getJSONArray("scan").getJSONObject(0).getString("channelWidth"))
        val location = report.getJSONObject("location")
        assertEquals(48.5, location.getDouble("latitude"), 0.0)
        assertEquals("gps", location.getString("provider"))
        assertEquals("1970-01-01T00:00:01.000Z", location.getString("date"))
    }

    @Test
    fun nothingIsRecordedWithoutConsent() {
        assertEquals(ListenableWorker.Result.success(), run(DataReportWorker::class.java))
        ConsentManager.setConsent(context, ConsentData(granted = false))
        assertEquals(ListenableWorker.Result.success(), run(AppsReportWorker::class.java))
        assertEquals(emptyList<Pair<String, JSONObject>>(), recorded())
    }

    @Test
    fun appsReportAddsTheInstalledApps() {
        ConsentManager.setConsent(context, ConsentData(granted = true))
        assertEquals(ListenableWorker.Result.success(), run(AppsReportWorker::class.java))

        val (stream, report) = recorded().single()
        assertEquals("apps", stream)
        val apps = report.getJSONArray("apps")
        val game = (0 until apps.length()).map { apps.getJSONObject(it) }
            .single { it.getString("appId") == "com.example.game" }
        assertEquals("GAME", game.getString("category"))
        assertEquals("Game", game.getString("name"))
        assertEquals(42L, game.getLong("version"))
        assertEquals("2.0", game.getString("versionName"))
        assertTrue(report.has("battery") && report.has("telephony"))
    }

    @Test
    fun locationNeedsPermissionAndForegroundOrBackgroundLocation() {
        ConsentManager.setConsent(context, ConsentData(granted = true))
        shadowOf(context).denyPermissions(ACCESS_FINE_LOCATION)
        run(DataReportWorker::class.java)
        shadowOf(context).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(context.packageName, android.os.Process.myPid(), null)
                .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        run(DataReportWorker::class.java)
        BravoviaLake.initialize(context, Config(enableBackgroundLocation = true))
        run(DataReportWorker::class.java)

        assertEquals(listOf(false, false, true), recorded().map { it.second.has("location") })
    }
}
