// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

/**
 * What AdActivity (which names it in its "adapter" extra) does: shows AdHolder.currentAd and
 * dismisses it when the activity goes.
 */
public class AdActivityAdapter {

    private Ad ad;

    public void onCreate() {
        ad = AdHolder.currentAd;
        ad.state = AdState.SHOWING;
    }

    public void onDestroy() {
        AdHolder.currentAd = null;
        ad.destroy();
        ad.listener.onAdDismissed(ad);
    }
}
