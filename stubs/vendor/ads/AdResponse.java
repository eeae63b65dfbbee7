// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

public class AdResponse {

    /** Whether a test ad was served (AdSettings.enableTesting). */
    public final boolean testAd;

    public AdResponse(boolean testAd) {
        this.testAd = testAd;
    }
}
