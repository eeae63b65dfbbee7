// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An interstitial: loads one ad, which AdActivity shows full screen.
 */
public class AmazonInterstitial {

    /** Whether any interstitial is on screen; one at a time. */
    public static final AtomicBoolean showing = new AtomicBoolean();

    public final Context context;
    public final AdLogger logger = new AdLogger();
    public final AtomicBoolean expired = new AtomicBoolean();
    public final ListenerWrapper listenerWrapper = new ListenerWrapper();
    /** Must be set before loadAd. */
    public AdListener adListener;
    public volatile boolean showInProgress;
    private final Ad ad = new Ad();
    private final MetricsTimer metrics = new MetricsTimer();

    public AmazonInterstitial(Context context) {
        this.context = context;
    }

    public void loadAd(AdRequestOptions options) {
        ad.load(options, adListener);
    }

    public Ad getAdData() {
        return ad;
    }

    public boolean hasFailed() {
        return ad.state == AdState.FAILED;
    }

    public boolean hasNotLoaded() {
        return ad.state == AdState.READY_TO_LOAD;
    }

    public MetricsTimer getMetrics() {
        return metrics;
    }

    /**
     * Wraps the app's listener: keeps this interstitial's expiry and show flags, then hands each
     * callback on.
     */
    public class ListenerWrapper {

        public AdListener wrap(AdListener listener) {
            return new AdListener() {
                @Override
                public void onAdLoaded(Ad ad, AdResponse adResponse) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> expired.set(true), Ad.TIME_TO_LIVE_MS);
                    listener.onAdLoaded(ad, adResponse);
                }

                @Override
                public void onAdFailedToLoad(Ad ad, AdError adError) {
                    listener.onAdFailedToLoad(ad, adError);
                }

                @Override
                public void onAdExpanded(Ad ad) {
                    listener.onAdExpanded(ad);
                }

                @Override
                public void onAdCollapsed(Ad ad) {
                    listener.onAdCollapsed(ad);
                }

                @Override
                public void onAdDismissed(Ad ad) {
                    showInProgress = false;
                    showing.set(false);
                    listener.onAdDismissed(ad);
                }
            };
        }
    }
}
