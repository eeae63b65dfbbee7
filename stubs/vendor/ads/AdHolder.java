// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

/**
 * The ad that AdActivity shows.
 */
public class AdHolder {

    public static volatile Ad currentAd;
}
