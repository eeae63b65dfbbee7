// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

public class AdSettings {

    static volatile String appKey;
    static volatile boolean testing;
    static volatile boolean logging;

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void enableTesting(boolean enable) {
        testing = enable;
    }

    public static void enableLogging(boolean enable) {
        logging = enable;
    }
}
