package sdk.core.runtime;

/** Counts kept while Core runs. */
public class Counters {

    /** How many times the service was asked to trim memory. */
    public int trimMemoryCount;
}
