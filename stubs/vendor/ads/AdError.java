// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

public class AdError {

    /** In the order of AdMob's error codes (0 internal error, 1 invalid request). */
    public enum Code {
        INTERNAL_ERROR, REQUEST_ERROR
    }

    public final Code code;

    public AdError(Code code) {
        this.code = code;
    }
}
