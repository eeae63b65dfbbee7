package io.bravovia.lake.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * Config.Job moshi generated adapter
 */
public final class Config_JobJsonAdapter
extends JsonAdapter<Config.Job> {
    // fields
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    /**
     * Generated JSON Adapter
     */
    public Config_JobJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of("enabled");
        this.options = options;
        Set<Annotation> emptySet = (Set) EmptySet.INSTANCE;
        JsonAdapter<Boolean> enabledAdapter = moshi.adapter(Boolean.class, emptySet, "enabled");
        this.nullableBooleanAdapter = enabledAdapter;
    }

    // methods
    @Override
    public Config.Job fromJson(JsonReader reader) throws IOException {
        // Unknown names are skipped; enabled stays null when absent.
        reader.beginObject();
        Boolean enabled = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                enabled = this.nullableBooleanAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new Config.Job(enabled);
    }

    @Override
    public void toJson(JsonWriter writer, Config.Job job) throws IOException {
        Objects.requireNonNull(job, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("enabled");
        this.nullableBooleanAdapter.toJson(writer, job.getEnabled());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Config.Job)";
    }
}
