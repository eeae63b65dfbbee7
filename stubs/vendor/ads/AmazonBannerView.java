// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner. Each loadAd replaces its ad.
 */
public class AmazonBannerView extends View {

    public final AdConfig size;
    private AdListener listener;
    private Ad ad = new Ad();

    public AmazonBannerView(Context context, AdConfig size) {
        super(context);
        this.size = size;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public AdListener getListener() {
        return listener;
    }

    public void loadAd(AdRequestOptions options) {
        ad.destroy();
        ad = new Ad();
        ad.load(options, listener);
    }

    public Ad getAdData() {
        return ad;
    }

    public void destroy() {
        ad.destroy();
    }
}
