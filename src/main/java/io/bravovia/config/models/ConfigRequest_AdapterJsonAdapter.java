/*
 * Reads and writes a ConfigRequest.Adapter as a JSON object with the keys "extras", "id" and
 * "version". The constructor asks Moshi for one adapter per property. fromJson collects the values
 * in a loop and builds the object only after the closing brace, so the keys may come in any order.
 * Only "id" must be present and non-null; "extras" and "version" stay null when they are absent.
 * toJson writes all three keys back in a fixed order.
 */
package io.bravovia.config.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import io.bravovia.models.Extras;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * ConfigRequest.Adapter moshi generated adapter
 */
public final class ConfigRequest_AdapterJsonAdapter
extends JsonAdapter<ConfigRequest.Adapter> {
    // fields
    private final JsonReader.Options options;
    /**
     * Adapter for "id"; fromJson rejects a null from it, because the object is built with a
     * non-null id.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Extras> nullableExtrasAdapter;

    /**
     * Generated JSON Adapter
     */
    public ConfigRequest_AdapterJsonAdapter(Moshi moshi) {
        super();
        // The order here sets the indexes that selectName returns: 0 for extras, 1 for id, 2 for
        // version.
        JsonReader.Options options = JsonReader.Options.of("extras", "id", "version");
        this.options = options;
        Class<Extras> cls = Extras.class;
        Set<Annotation> emptySet = (Set) EmptySet.INSTANCE;
        JsonAdapter<Extras> extrasAdapter = moshi.adapter(cls, emptySet, "extras");
        this.nullableExtrasAdapter = extrasAdapter;
        JsonAdapter<String> idAdapter = moshi.adapter(String.class, emptySet, "id");
        this.stringAdapter = idAdapter;
        JsonAdapter<String> versionAdapter = moshi.adapter(String.class, emptySet, "version");
        this.nullableStringAdapter = versionAdapter;
    }

    // methods
    @Override
    public ConfigRequest.Adapter fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String version = null;
        String id = null;
        Extras extras = null;
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are both skipped. A repeated key
            // overwrites the value read earlier.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                extras = this.nullableExtrasAdapter.fromJson(reader);
            } else if (index == 1) {
                String value = this.stringAdapter.fromJson(reader);
                if (value == null) {
                    // An explicit JSON null for "id" fails here with the reader's path; an absent
                    // key is caught after the loop instead.
                    JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                    throw exception;
                }
                id = value;
            } else if (index == 2) {
                version = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "id", reader);
            throw exception;
        }
        return new ConfigRequest.Adapter(extras, id, version);
    }

    @Override
    public void toJson(JsonWriter writer, ConfigRequest.Adapter adapter) throws IOException {
        // toJson needs a non-null value; a null here throws NullPointerException with this
        // message.
        Objects.requireNonNull(adapter, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("extras");
        this.nullableExtrasAdapter.toJson(writer, adapter.getExtras());
        writer.name("id");
        this.stringAdapter.toJson(writer, adapter.getId());
        writer.name("version");
        this.nullableStringAdapter.toJson(writer, adapter.getVersion());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ConfigRequest.Adapter)";
    }
}
