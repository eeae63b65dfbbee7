package common.util;

import android.util.Log;

/**
 * Logging for the ad adapters.
 */
public class AdLog {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Reports a problem that stopped an ad from being shown.
     */
    public static void reportProblem(String tag, String title, String detail) {
        Log.w(tag, title + ": " + detail);
    }
}
