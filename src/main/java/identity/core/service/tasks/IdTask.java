package identity.core.service.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Makes sure the device id is stored: the first run stores a random UUID, later runs keep it. */
public class IdTask implements Runnable {

    public static final String PREFERENCES = "identity.core";
    public static final String KEY_DEVICE_ID = "device.id";

    private final Context context;

    public IdTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (!preferences.contains(KEY_DEVICE_ID))
            preferences.edit().putString(KEY_DEVICE_ID, UUID.randomUUID().toString()).commit();
    }
}
