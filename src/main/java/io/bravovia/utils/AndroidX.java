package io.bravovia.utils;

import androidx.annotation.Keep;

@Keep
public final class AndroidX {

    public static final AndroidX INSTANCE = new AndroidX();

    private AndroidX() {
    }

    /**
     * Any Throwable leaves the result false, so this check never throws.
     */
    public final boolean isAvailable() {
        boolean result = false;
        try {
            // Probe for a class that is only present when AndroidX is bundled
            Class.forName("androidx.core.content.ContextCompat");
            result = true;
        } catch (Throwable throwable) {
            //Do nothing
        }
        return result;
    }
}
