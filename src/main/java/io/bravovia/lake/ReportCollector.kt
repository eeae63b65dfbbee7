package io.bravovia.lake

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Process
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrength
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthWcdma
import io.bravovia.extensions.ServicesKt
import io.bravovia.identifier.IdentifierManager
import io.bravovia.lake.battery.BatteryInfo
import io.bravovia.lake.cell.CellConnection
import io.bravovia.lake.cell.CellIdentityCompat
import io.bravovia.lake.cell.CellType
import io.bravovia.lake.cell.TelephonyInfo
import io.bravovia.lake.models.Config
import io.bravovia.lake.models.submodels.AppCategory
import io.bravovia.lake.models.submodels.Application
import io.bravovia.lake.models.submodels.Battery
import io.bravovia.lake.models.submodels.CellData
import io.bravovia.lake.models.submodels.CellIdentity
import io.bravovia.lake.models.submodels.CellSignal
import io.bravovia.lake.models.submodels.ClientFeatures
import io.bravovia.lake.models.submodels.ClientInfo
import io.bravovia.lake.models.submodels.DeviceInfo
import io.bravovia.lake.models.submodels.LocationAddress
import io.bravovia.lake.models.submodels.Network
import io.bravovia.lake.models.submodels.Telephony
import io.bravovia.lake.models.submodels.UserLocation
import io.bravovia.lake.models.submodels.Wifi
import io.bravovia.lake.models.submodels.WifiAp
import io.bravovia.lake.network.NetworkType
import io.bravovia.lake.wifi.ChannelWidth
import io.bravovia.utils.AndroidX
import io.bravovia.utils.DeviceUtils
import java.net.Inet4Address
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the parts of a report from Android. Values a source cannot give (no permission, an older
 * API level, no such service) are null.
 */
@SuppressLint("MissingPermission")
internal class ReportCollector(private val context: Context, private val config: Config) {

    private val sdk get() = Build.VERSION.SDK_INT

    /** The stored identifier; a report cannot be made without one. */
    suspend fun uid(): String = requireNotNull(IdentifierManager.fetchAsync(context).await()?.id)

    fun battery(): Battery =
        BatteryInfo(context).run { Battery(capacity, health, level, plugged, status) }

    /** This app: its package and the features it runs with. */
    fun client(): ClientInfo {
        val manager = context.packageManager
        val info = manager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        val app = requireNotNull(info.applicationInfo)
        return ClientInfo(
            info.packageName,
            app.appCategory,
            ClientFeatures(
                AndroidX.INSTANCE.isAvailable,
                granted(Manifest.permission.ACCESS_COARSE_LOCATION),
                granted(Manifest.permission.ACCESS_FINE_LOCATION)
            ),
            Date(info.firstInstallTime),
            Date(info.lastUpdateTime),
            app.minimumSdk,
            app.loadLabel(manager).toString(),
            info.requestedPermissions?.toList().orEmpty(),
            app.targetSdkVersion,
            info.version,
            info.versionName
        )
    }

    fun device(): DeviceInfo {
        val locale = Locale.getDefault()
        return DeviceInfo(
            locale.country,
            Build.DEVICE,
            DeviceUtils.INSTANCE.isEmulator,
            Build.FINGERPRINT,
            locale.language,
            Build.MANUFACTURER,
            Build.MODEL,
            "Android",
            Build.VERSION.RELEASE,
            sdk,
            TimeZone.getDefault().id,
            System.getProperty("http.agent")
        )
    }

    /**
     * The newest last known location of the enabled providers, with its address when
     * `collect.locationAddress`; null without a location permission, and in the background unless
     * background location is enabled (by the app or the config).
     */
    fun location(): UserLocation? {
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) &&
            !granted(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) return null
        val foreground = ActivityManager.RunningAppProcessInfo()
            .also { ActivityManager.getMyMemoryState(it) }
            .importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        if (!foreground && !BravoviaLake.isBackgroundLocationEnabled && config.enableBackgroundLocation != true) {
            return null
        }
        val manager = ServicesKt.getLocationManager(context) ?: return null
        val location = manager.getProviders(true)
            .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time } ?: return null
        return UserLocation(
            location.accuracy,
            if (config.collect.locationAddress) address(location) else null,
            location.altitude,
            location.bearing,
            Date(location.time),
            foreground,
            location.latitude,
            location.longitude,
            location.provider,
            location.speed,
            if (sdk >= 26 && location.hasSpeedAccuracy()) location.speedAccuracyMetersPerSecond else null,
            if (sdk >= 26 && location.hasVerticalAccuracy()) location.verticalAccuracyMeters else null
        )
    }

    /** The first address the Geocoder gives (blocking: workers run off the main thread); a failure gives null. */
    @Suppress("DEPRECATION")
    private fun address(location: Location): LocationAddress? = runCatching {
        Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
    }.getOrNull()?.run {
        LocationAddress(adminArea, countryCode, featureName, locality, postalCode, subAdminArea, thoroughfare)
    }

    /** The active network's transport, VPN and address (API 23+), and the Wi-Fi state. */
    fun network(): Network {
        val manager = ServicesKt.getConnectivityManager(context)
        val active = if (sdk >= 23) manager?.activeNetwork else null
        val capabilities = active?.let { manager?.getNetworkCapabilities(it) }
        val addresses = active?.let { manager?.getLinkProperties(it) }?.linkAddresses.orEmpty().map { it.address }
        return Network(
            null,
            (addresses.firstOrNull { it is Inet4Address } ?: addresses.firstOrNull())?.hostAddress,
            capabilities?.let { NetworkType.from(it) },
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN),
            wifi()
        )
    }

    /**
     * Null while Wi-Fi is off. The connection's fields are null when not connected; the last scan
     * results are added when `collect.wifiScan` (null when they can't be read).
     */
    @Suppress("DEPRECATION")
    private fun wifi(): Wifi? {
        val manager = ServicesKt.getWifiManager(context)?.takeIf { it.isWifiEnabled } ?: return null
        val info = manager.connectionInfo?.takeIf { it.bssid != null }
        val scan = if (config.collect.wifiScan) runCatching {
            manager.scanResults.map {
                WifiAp(it.BSSID, if (sdk >= 23) ChannelWidth.from(it.channelWidth) else null, it.frequency, it.SSID)
            }
        }.getOrNull() else null
        return Wifi(
            info?.bssid,
            info?.frequency,
            info?.rssi,
            scan,
            info?.ssid?.takeIf { it != WifiManager.UNKNOWN_SSID }?.removeSurrounding("\"")
        )
    }

    /** The operator, countries, network type (which needs the phone state permission) and registered cells. */
    fun telephony(): Telephony {
        val info = TelephonyInfo(context)
        return Telephony(
            info.operatorName,
            info.cellInfos?.map { cellData(it) },
            info.mcc,
            info.mnc,
            info.networkCountry,
            runCatching { info.networkType }.getOrNull(),
            info.simCountry
        )
    }

    private fun cellData(info: CellInfo): CellData {
        // The identity stays an Any: their common class android.telephony.CellIdentity needs API 28.
        val cell: Triple<CellType?, Any?, CellSignalStrength?> = when {
            info is CellInfoCdma -> Triple(CellType.CDMA, info.cellIdentity, info.cellSignalStrength)
            info is CellInfoGsm -> Triple(CellType.GSM, info.cellIdentity, info.cellSignalStrength)
            info is CellInfoLte -> Triple(CellType.LTE, info.cellIdentity, info.cellSignalStrength)
            info is CellInfoWcdma -> Triple(CellType.WCDMA, info.cellIdentity, info.cellSignalStrength)
            sdk >= 29 && info is CellInfoNr -> Triple(CellType.NR, info.cellIdentity, info.cellSignalStrength)
            sdk >= 29 && info is CellInfoTdscdma ->
                Triple(CellType.TDSCDMA, info.cellIdentity, info.cellSignalStrength)
            else -> Triple(null, null, null)
        }
        val (type, identity, strength) = cell
        return CellData(
            if (sdk >= 28) CellConnection.from(info.cellConnectionStatus) else null,
            identity?.let { CellIdentityCompat(it) }?.run {
                CellIdentity(
                    arfcn.known(), bandwidth.known(), bsic.known(),
                    cid?.takeIf { it != CellInfo.UNAVAILABLE.toLong() && it != CellInfo.UNAVAILABLE_LONG },
                    lac.known(), mcc, mnc, pci.known(), psc.known()
                )
            },
            strength?.let { cellSignal(it) },
            type
        )
    }

    /** CellInfo.UNAVAILABLE (no value) becomes null. */
    private fun Int?.known() = this?.takeIf { it != CellInfo.UNAVAILABLE }

    /** The measures each technology has at this API level. */
    private fun cellSignal(s: CellSignalStrength): CellSignal {
        fun signal(
            ber: Int? = null, cqi: Int? = null, ecio: Int? = null, evdoSnr: Int? = null, rsrp: Int? = null,
            rsrq: Int? = null, rssi: Int? = null, rssnr: Int? = null, ta: Int? = null
        ) = CellSignal(
            s.asuLevel.known(), ber.known(), cqi.known(), ecio.known(), evdoSnr.known(), s.level.known(),
            rsrp.known(), rsrq.known(), rssi.known(), rssnr.known(), ta.known()
        )
        return when {
            s is CellSignalStrengthCdma -> signal(ecio = s.cdmaEcio, evdoSnr = s.evdoSnr, rssi = s.cdmaDbm)
            s is CellSignalStrengthGsm -> signal(
                ber = if (sdk >= 29) s.bitErrorRate else null,
                rssi = if (sdk >= 30) s.rssi else null,
                ta = if (sdk >= 26) s.timingAdvance else null
            )
            s is CellSignalStrengthLte && sdk >= 26 -> signal(
                cqi = s.cqi, rsrp = s.rsrp, rsrq = s.rsrq, rssi = if (sdk >= 29) s.rssi else null,
                rssnr = s.rssnr, ta = s.timingAdvance
            )
            s is CellSignalStrengthLte -> signal(ta = s.timingAdvance)
            s is CellSignalStrengthWcdma -> signal(ecio = if (sdk >= 30) s.ecNo else null)
            sdk >= 29 && s is CellSignalStrengthNr -> signal(rsrp = s.ssRsrp, rsrq = s.ssRsrq, rssnr = s.ssSinr)
            else -> signal()
        }
    }

    /** The installed packages (those this app can see). */
    fun apps(): List<Application> {
        val manager = context.packageManager
        val usage = if (sdk >= 23) ServicesKt.getUsageStatsManager(context) else null
        return manager.getInstalledPackages(0).mapNotNull { info ->
            val app: ApplicationInfo = info.applicationInfo ?: return@mapNotNull null
            Application(
                info.packageName,
                app.appCategory,
                Date(info.firstInstallTime),
                usage?.isAppInactive(info.packageName),
                Date(info.lastUpdateTime),
                app.minimumSdk,
                app.loadLabel(manager).toString(),
                app.targetSdkVersion,
                info.version,
                info.versionName.orEmpty()
            )
        }
    }

    private fun granted(permission: String) =
        context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED

    private val ApplicationInfo.appCategory get() = if (sdk >= 26) AppCategory.from(category) else null

    private val ApplicationInfo.minimumSdk get() = if (sdk >= 24) minSdkVersion else null

    @Suppress("DEPRECATION")
    private val PackageInfo.version get() = if (sdk >= 28) longVersionCode else versionCode.toLong()
}
