package sdk.core.runtime;

/** Told of the runtime's state: Core calls it when it starts, stops or meets an error. */
public interface RuntimeStateListener {

    /** The errors Core reports through onError. */
    enum ErrorType {
        /** An exception reached Core.handleException. */
        UNEXPECTED_EXCEPTION
    }

    void onStarted();

    void onStopped();

    void onError(ErrorType error);

    void onPersonalizationUpdated();

    void onPersonalizedStarted();

    void onPersonalizedStopped();
}
