package sdk.core.events;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the latest runtime events, oldest first. Once full, recording an event drops the oldest.
 * Recorded on the main thread and read on the communicator's thread, so every access locks.
 */
public class EventLog {

    public static final int CAPACITY = 100;

    private final ArrayDeque<RuntimeEvent> events = new ArrayDeque<>();

    public synchronized void record(RuntimeEvent.Type type, String extra) {
        if (events.size() == CAPACITY)
            events.removeFirst();
        events.addLast(new RuntimeEvent(type, extra, System.currentTimeMillis()));
    }

    public synchronized List<RuntimeEvent> getEvents() {
        return new ArrayList<>(events);
    }

    /** The events as a JSON array of {"type", "extra", "timestamp"} objects, oldest first. */
    public synchronized String toJson() {
        JSONArray array = new JSONArray();
        try {
            for (RuntimeEvent event : events) {
                array.put(new JSONObject()
                        .put("type", event.type.name())
                        .put("extra", event.extra)
                        .put("timestamp", event.timestamp));
            }
        } catch (JSONException e) {
            // put only throws for a null key or a non-finite number, neither of which occurs here
            throw new IllegalStateException(e);
        }
        return array.toString();
    }
}
