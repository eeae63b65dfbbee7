// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * One ad: its request, state and expiry. The listener's callbacks name it.
 */
public class Ad {

    static final long TIME_TO_LIVE_MS = 60 * 60 * 1000;

    public volatile AdState state = AdState.READY_TO_LOAD;
    public AdRequestOptions options;
    AdListener listener;
    private long expiresAt;

    /**
     * Answers on the main looper: with an app key set the ad is rendered and onAdLoaded fires,
     * without one onAdFailedToLoad does. A destroyed ad does not answer.
     */
    void load(AdRequestOptions options, AdListener listener) {
        this.options = options;
        this.listener = listener;
        state = AdState.LOADING;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (state != AdState.LOADING) {
                return;
            }
            if (AdSettings.appKey == null) {
                state = AdState.FAILED;
                listener.onAdFailedToLoad(this, new AdError(AdError.Code.REQUEST_ERROR));
            } else {
                expiresAt = SystemClock.uptimeMillis() + TIME_TO_LIVE_MS;
                state = AdState.RENDERED;
                listener.onAdLoaded(this, new AdResponse(AdSettings.testing));
            }
        });
    }

    public boolean isExpired() {
        return SystemClock.uptimeMillis() >= expiresAt;
    }

    public boolean isReadyToShow() {
        return state == AdState.RENDERED && !isExpired();
    }

    public void destroy() {
        state = AdState.DESTROYED;
    }
}
