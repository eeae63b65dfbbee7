/*
 * Converts Config objects to and from JSON objects with the keys collect,
 * enableBackgroundLocation, jobs and kinesis, passing each value to a child adapter obtained from
 * the Moshi instance in the constructor. Reading walks the object once and records which keys
 * appeared in an int bitmask. It then builds the result through a reflective constructor that is
 * looked up on first use and cached in constructorRef. Writing emits all four keys in a fixed
 * order from the getters, and checked exceptions from the reflective step leave fromJson unchanged
 * through rethrow.
 */
package io.bravovia.lake.models;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import x.r.c.i_2;

public final class ConfigJsonAdapter extends JsonAdapter<Config> {
    private final JsonReader.Options options;
    private final JsonAdapter<Config.Collect> collectAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<Map<String, Config.Job>> mapOfStringJobAdapter;
    private final JsonAdapter<Config.Kinesis> kinesisAdapter;
    /**
     * Filled lazily by fromJson and volatile, so other threads see a fully published reference;
     * concurrent first calls at worst each do the lookup and store an equivalent constructor.
     */
    private volatile Constructor<Config> constructorRef;

    public ConfigJsonAdapter(Moshi moshi) {
        i_2.e(moshi, "moshi");
        // The key order here fixes the indices selectName returns in fromJson: 0 collect, 1
        // enableBackgroundLocation, 2 jobs, 3 kinesis.
        JsonReader.Options options = JsonReader.Options.of("collect", "enableBackgroundLocation", "jobs", "kinesis");
        i_2.d(options, "JsonReader.Options.of(\"c\u2026tion\", \"jobs\", \"kinesis\")");
        this.options = options;
        Class<Config.Collect> collectClass = Config.Collect.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Config.Collect> collectAdapter = moshi.adapter(collectClass, emptySet, "collect");
        i_2.d(collectAdapter, "moshi.adapter(Config.Col\u2026a, emptySet(), \"collect\")");
        this.collectAdapter = collectAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, emptySet, "enableBackgroundLocation");
        i_2.d(booleanAdapter, "moshi.adapter(Boolean::c\u2026nableBackgroundLocation\")");
        this.nullableBooleanAdapter = booleanAdapter;
        // Types.newParameterizedType keeps the String and Config.Job type arguments, so Moshi
        // resolves an adapter for Map<String, Config.Job> and not for the raw Map class.
        JsonAdapter<Map<String, Config.Job>> jobsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Config.Job.class), emptySet, "jobs");
        i_2.d(jobsAdapter, "moshi.adapter(Types.newP\u2026ava), emptySet(), \"jobs\")");
        this.mapOfStringJobAdapter = jobsAdapter;
        JsonAdapter<Config.Kinesis> kinesisAdapter = moshi.adapter(Config.Kinesis.class, emptySet, "kinesis");
        i_2.d(kinesisAdapter, "moshi.adapter(Config.Kin\u2026a, emptySet(), \"kinesis\")");
        this.kinesisAdapter = kinesisAdapter;
    }

    @Override
    public Config fromJson(JsonReader reader) throws IOException {
        try {
            i_2.e(reader, "reader");
            reader.beginObject();
            // Locals start null; for any key the JSON lacks, that null is passed on and its
            // still-set mask bit tells the constructor to ignore it.
            Config.Collect collect = null;
            Boolean enableBackgroundLocation = null;
            Map<String, Config.Job> jobs = null;
            Config.Kinesis kinesis = null;
            // Each cleared bit marks a property read from JSON; the synthetic constructor defaults the rest
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unknown keys are skipped together with their values, so extra fields in the
                // input never make parsing fail.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    collect = this.collectAdapter.fromJson(reader);
                    // When collect is present it must not be null: an explicit JSON null raises a
                    // JsonDataException naming the property, whereas an absent key just leaves bit
                    // 0 set.
                    if (collect == null) {
                        JsonDataException exception = Util.unexpectedNull("collect", "collect", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"col\u2026       \"collect\", reader)");
                        throw exception;
                    }
                    // (int) 4294967294L is 0xFFFFFFFE, which clears bit 0; the other branches
                    // clear bits 1, 2 and 3 in the same order as the constructor parameters.
                    mask &= (int) 4294967294L;
                } else if (index == 1) {
                    // There is no null check because enableBackgroundLocation is a nullable
                    // Boolean, so an explicit null is stored and still clears bit 1, which
                    // overrides any default.
                    enableBackgroundLocation = this.nullableBooleanAdapter.fromJson(reader);
                    mask &= (int) 4294967293L;
                } else if (index == 2) {
                    jobs = this.mapOfStringJobAdapter.fromJson(reader);
                    if (jobs == null) {
                        JsonDataException exception = Util.unexpectedNull("jobs", "jobs", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"job\u2026s\",\n              reader)");
                        throw exception;
                    }
                    mask &= (int) 4294967291L;
                } else if (index == 3) {
                    kinesis = this.kinesisAdapter.fromJson(reader);
                    if (kinesis == null) {
                        JsonDataException exception = Util.unexpectedNull("kinesis", "kinesis", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"kin\u2026       \"kinesis\", reader)");
                        throw exception;
                    }
                    mask &= (int) 4294967287L;
                }
            }
            reader.endObject();
            Constructor<Config> constructor = this.constructorRef;
            if (constructor == null) {
                // The lookup matches the four property types, then the int mask, then the
                // DEFAULT_CONSTRUCTOR_MARKER class; the marker slot itself receives null below.
                constructor = Config.class.getDeclaredConstructor(new Class[]{Config.Collect.class, Boolean.class, Map.class, Config.Kinesis.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                i_2.d(constructor, "Config::class.java.getDe\u2026tructorRef =\n        it }");
            }
            // Example: input {"jobs":{}} clears only bit 2, giving mask 0xFFFFFFFB (-5), so jobs
            // is the empty map while collect, enableBackgroundLocation and kinesis take their
            // defaults.
            Object[] args = {collect, enableBackgroundLocation, jobs, kinesis, Integer.valueOf(mask), null};
            Object instance = constructor.newInstance(args);
            i_2.d(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (Config) instance;
        } catch (Throwable thrown) {
            // Because Throwable is caught, a NoSuchMethodException from the lookup or an
            // InvocationTargetException from the constructor passes through unwrapped, even though
            // fromJson declares only IOException.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Config config) throws IOException {
        i_2.e(writer, "writer");
        if (config != null) {
            writer.beginObject();
            writer.name("collect");
            this.collectAdapter.toJson(writer, config.getCollect());
            writer.name("enableBackgroundLocation");
            this.nullableBooleanAdapter.toJson(writer, config.getEnableBackgroundLocation());
            writer.name("jobs");
            this.mapOfStringJobAdapter.toJson(writer, config.getJobs());
            writer.name("kinesis");
            this.kinesisAdapter.toJson(writer, config.getKinesis());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 30 is only an initial capacity; the result is always GeneratedJsonAdapter(Config).
        StringBuilder sb = new StringBuilder(30);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("Config");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is and
        // the method never actually returns a value to the caller's throw.
        throw (T) thrown;
    }
}
