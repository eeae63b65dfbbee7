// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

import java.util.EnumMap;
import java.util.Map;

/**
 * An ad's metrics: times and durations in nanoseconds (System.nanoTime), and failure counts.
 */
public class MetricsTimer {

    public enum MetricType {
        AD_LOADED_TO_AD_SHOW_TIME, AD_SHOW_DURATION, AD_SHOW_LATENCY, AD_LATENCY_RENDER_FAILED
    }

    final Map<MetricType, Long> values = new EnumMap<>(MetricType.class);
    final Map<MetricType, Integer> failures = new EnumMap<>(MetricType.class);

    public synchronized void recordTime(MetricType type, long timeNanos) {
        values.put(type, timeNanos);
    }

    public synchronized void recordDuration(MetricType type, long startNanos) {
        values.put(type, System.nanoTime() - startNanos);
    }

    public synchronized void record(MetricType type) {
        values.put(type, System.nanoTime());
    }

    public synchronized void recordFailure(MetricType type) {
        failures.merge(type, 1, Integer::sum);
    }
}
