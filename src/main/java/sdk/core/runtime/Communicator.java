package sdk.core.runtime;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import sdk.core.events.EventLog;
import sdk.core.storage.prefs.Preferences;

/** Handles Core's messages on a background thread of its own. */
public class Communicator {

    /** The service went down. */
    public static final int MSG_SERVICE_DOWN = 18;

    /** Where the event log is persisted, as EventLog.toJson. */
    public static final String KEY_EVENT_LOG = "events.log";

    public final Handler handler;
    private final HandlerThread thread;

    public Communicator(final EventLog eventLog) {
        thread = new HandlerThread("Communicator");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_SERVICE_DOWN)
                    Preferences.putString(KEY_EVENT_LOG, eventLog.toJson());
            }
        };
    }

    /** Ends the thread once the messages already sent are handled. */
    public void quit() {
        thread.quitSafely();
    }
}
