package sdk.core.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own SharedPreferences file. Core.start hands it the application context through
 * init; reading or writing before that throws a NullPointerException.
 */
public final class Preferences {

    public static final String FILE = "sdk.core.preferences";

    private static SharedPreferences preferences;

    private Preferences() {
    }

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
