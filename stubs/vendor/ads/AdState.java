// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

public enum AdState {
    READY_TO_LOAD, LOADING, LOADED, RENDERING, RENDERED, SHOWING, FAILED, DESTROYED
}
