/*
 * Converts Config.Kinesis objects to and from JSON objects with the string keys endpoint,
 * identityId and region, all handled by one shared String adapter. fromJson notes the keys that
 * are present in an int bitmask and builds the result through a cached reflective constructor,
 * which supplies defaults for the absent keys. toJson writes the three keys from the getters.
 */
package io.bravovia.lake.models;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import x.r.c.i_2;

public final class Config_KinesisJsonAdapter extends JsonAdapter<Config.Kinesis> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    private volatile Constructor<Config.Kinesis> constructorRef;

    public Config_KinesisJsonAdapter(Moshi moshi) {
        i_2.e(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("endpoint", "identityId", "region");
        i_2.d(options, "JsonReader.Options.of(\"e\u2026ntityId\",\n      \"region\")");
        this.options = options;
        // The name argument serves only this lookup; the resulting adapter is reused for
        // identityId and region.
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "endpoint");
        i_2.d(adapter, "moshi.adapter(String::cl\u2026  emptySet(), \"endpoint\")");
        this.nullableStringAdapter = adapter;
    }

    @Override
    public Config.Kinesis fromJson(JsonReader reader) throws IOException {
        try {
            i_2.e(reader, "reader");
            reader.beginObject();
            String endpoint = null;
            String identityId = null;
            String region = null;
            // Each cleared bit marks a property read from JSON; the synthetic constructor defaults the rest
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unrecognised keys are skipped together with their values, so extra input fields
                // are ignored.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    // These keys have no null check, so an explicit JSON null is stored and still
                    // clears the bit; null then replaces the default, while an absent key keeps
                    // it.
                    endpoint = this.nullableStringAdapter.fromJson(reader);
                    // Bits 0, 1 and 2 track endpoint, identityId and region, which matches the
                    // order of the constructor's parameters.
                    mask &= (int) 4294967294L;
                } else if (index == 1) {
                    identityId = this.nullableStringAdapter.fromJson(reader);
                    mask &= (int) 4294967293L;
                } else if (index == 2) {
                    region = this.nullableStringAdapter.fromJson(reader);
                    mask &= (int) 4294967291L;
                }
            }
            reader.endObject();
            Constructor<Config.Kinesis> constructor = this.constructorRef;
            // The volatile cache means concurrent first calls at worst repeat the lookup and each
            // store an equivalent constructor.
            if (constructor == null) {
                constructor = Config.Kinesis.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                i_2.d(constructor, "Config.Kinesis::class.ja\u2026his.constructorRef = it }");
            }
            // Example: {"region":"r"} leaves mask 0xFFFFFFFB (-5), so region is set, and bits 0
            // and 1 stay set so endpoint and identityId come from defaults even though their slots
            // hold null.
            Object[] args = {endpoint, identityId, region, Integer.valueOf(mask), null};
            Object instance = constructor.newInstance(args);
            i_2.d(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (Config.Kinesis) instance;
        } catch (Throwable thrown) {
            // Reflection errors pass through unchanged instead of being wrapped, despite the
            // narrower throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Config.Kinesis kinesis) throws IOException {
        i_2.e(writer, "writer");
        // A null Kinesis is refused with NullPointerException and is never written as JSON null.
        if (kinesis != null) {
            writer.beginObject();
            writer.name("endpoint");
            this.nullableStringAdapter.toJson(writer, kinesis.getEndpoint());
            writer.name("identityId");
            this.nullableStringAdapter.toJson(writer, kinesis.getIdentityId());
            writer.name("region");
            this.nullableStringAdapter.toJson(writer, kinesis.getRegion());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 34 is just an initial capacity; the builder grows to fit
        // GeneratedJsonAdapter(Config.Kinesis).
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("Config.Kinesis");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a plain rethrow of the original Throwable.
        throw (T) thrown;
    }
}
