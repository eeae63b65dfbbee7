/*
 * Reports whether the device looks like an emulator by matching android.os.Build fields against
 * fixed name fragments. A single match is enough for isEmulator to return true.
 */
package io.bravovia.utils;

import android.os.Build;

import androidx.annotation.Keep;

@Keep
public final class DeviceUtils {

    public static final DeviceUtils INSTANCE = new DeviceUtils();

    private DeviceUtils() {
    }

    public final boolean isEmulator() {
        // The checks short-circuit from left to right; only BRAND and DEVICE must both start with
        // generic, while every other test decides alone.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || "QC_Reference_Phone".equals(Build.BOARD)
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }
}
