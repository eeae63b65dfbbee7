package sdk.core.events;

/** One entry of the event log: what happened to the service, when, and any detail. */
public class RuntimeEvent {

    public enum Type {
        OnCreate,
        OnDestroy,
        OnLowMemory,
        OnStartCommand,
        OnTaskRemoved,
        OnTrimMemory,
        OnStartFromRebootIntent
    }

    public final Type type;
    public final String extra;
    public final long timestamp;

    public RuntimeEvent(Type type, String extra, long timestamp) {
        this.type = type;
        this.extra = extra;
        this.timestamp = timestamp;
    }
}
