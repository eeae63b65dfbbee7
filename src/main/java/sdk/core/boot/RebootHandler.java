package sdk.core.boot;

import sdk.core.storage.prefs.Preferences;

public final class RebootHandler {

    /** When the last boot broadcast arrived, in milliseconds since the epoch. */
    public static final String KEY_LAST_REBOOT = "reboot.last";

    private RebootHandler() {
    }

    public static void onReboot() {
        Preferences.putLong(KEY_LAST_REBOOT, System.currentTimeMillis());
    }
}
