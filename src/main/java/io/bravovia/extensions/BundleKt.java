package io.bravovia.extensions;

import android.os.Build;
import android.os.Bundle;

public final class BundleKt {
    public static final String optString(Bundle bundle, String key) {
        try {
            // API 33 and later use the typed lookup; older releases check the raw value's type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return (String) bundle.getSerializable(key, String.class);
            }
            Object value = bundle.get(key);
            return value instanceof String ? (String) value : null;
        } catch (Throwable throwable) {
            return null;
        }
    }
}
