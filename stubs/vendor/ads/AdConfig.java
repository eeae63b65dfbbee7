// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

/**
 * An ad size in dp.
 */
public class AdConfig {

    public static final AdConfig bannerSize = new AdConfig(320, 50);

    public final int width;
    public final int height;

    public AdConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
