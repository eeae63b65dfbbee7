package k.m.a;

// The runtime's own state listener interface, kept under its minified name (its callers use it).
public interface d {

    /** The errors Core reports through onError. */
    enum a {
        /** An exception reached Core.handleException. */
        UNEXPECTED_EXCEPTION
    }

    void onStarted();

    void onStopped();

    void onError(a error);

    void onPersonalizationUpdated();

    void onPersonalizedStarted();

    void onPersonalizedStopped();
}
