// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

import android.util.Log;

/**
 * The SDK's log; silent unless AdSettings.enableLogging(true).
 */
public class AdLogger {

    public enum Level {
        WARN(Log.WARN), ERROR(Log.ERROR);

        final int priority;

        Level(int priority) {
            this.priority = priority;
        }
    }

    static final String TAG = "AdSdk";

    public void log(Level level, String message, Throwable error) {
        if (AdSettings.logging) {
            Log.println(level.priority, TAG, error == null ? message : message + '\n' + Log.getStackTraceString(error));
        }
    }

    public void error(String message, Throwable error) {
        log(Level.ERROR, message, error);
    }
}
