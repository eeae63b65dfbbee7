/*
 * Looks up Android system services from a Context under their standard service names and returns
 * each as its typed manager, or null. Each getter returns null when getSystemService gives back
 * null or an object of another type, so callers must check for null before use. The usage stats
 * getter also returns null below API 22 without asking the system.
 */
package io.bravovia.extensions;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class ServicesKt {
  public static final ActivityManager getActivityManager(Context $this$activityManager) {
    // "activity" is the value of Context.ACTIVITY_SERVICE; the other getters pass the matching
    // Context constant values.
    Object systemService = $this$activityManager.getSystemService("activity");
    // The instanceof check is false for null, so a missing service gives null here instead of
    // throwing a ClassCastException.
    return !(systemService instanceof ActivityManager) ? null : (ActivityManager) systemService;
  }

  public static final ConnectivityManager getConnectivityManager(Context $this$connectivityManager) {
    Object systemService = $this$connectivityManager.getSystemService("connectivity");
    return !(systemService instanceof ConnectivityManager) ? null : (ConnectivityManager) systemService;
  }

  public static final LocationManager getLocationManager(Context $this$locationManager) {
    Object systemService = $this$locationManager.getSystemService("location");
    return !(systemService instanceof LocationManager) ? null : (LocationManager) systemService;
  }

  public static final TelephonyManager getTelephonyManager(Context $this$telephonyManager) {
    Object systemService = $this$telephonyManager.getSystemService("phone");
    return !(systemService instanceof TelephonyManager) ? null : (TelephonyManager) systemService;
  }

  @TargetApi(22)
  public static final UsageStatsManager getUsageStatsManager(Context $this$usageStatsManager) {
    // On API 21 and below this returns null before getSystemService is called.
    if (!(Build.VERSION.SDK_INT >= 22)) {
      return null;
    }
    Object systemService = $this$usageStatsManager.getSystemService("usagestats");
    return !(systemService instanceof UsageStatsManager) ? null : (UsageStatsManager) systemService;
  }

  public static final WifiManager getWifiManager(Context $this$wifiManager) {
    Object systemService = $this$wifiManager.getSystemService("wifi");
    return !(systemService instanceof WifiManager) ? null : (WifiManager) systemService;
  }
}
