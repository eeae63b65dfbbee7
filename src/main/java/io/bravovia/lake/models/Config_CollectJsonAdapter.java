/*
 * Converts Config.Collect objects to and from JSON objects that hold the two booleans
 * locationAddress and wifiScan, with one primitive-boolean adapter serving both keys. fromJson
 * records which keys were present in an int bitmask and passes the mask, together with the values,
 * to a reflective constructor that is looked up once and cached. toJson writes both keys from the
 * getters, boxing each value for the adapter.
 */
package io.bravovia.lake.models;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import x.r.c.i_2;

public final class Config_CollectJsonAdapter extends JsonAdapter<Config.Collect> {
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> booleanAdapter;
    private volatile Constructor<Config.Collect> constructorRef;

    public Config_CollectJsonAdapter(Moshi moshi) {
        i_2.e(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("locationAddress", "wifiScan");
        i_2.d(options, "JsonReader.Options.of(\"l\u2026tionAddress\", \"wifiScan\")");
        this.options = options;
        // Boolean.TYPE asks for the primitive boolean adapter; the name is used only for this
        // lookup, and the same adapter is reused for wifiScan.
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "locationAddress");
        i_2.d(adapter, "moshi.adapter(Boolean::c\u2026\n      \"locationAddress\")");
        this.booleanAdapter = adapter;
    }

    @Override
    public Config.Collect fromJson(JsonReader reader) throws IOException {
        try {
            i_2.e(reader, "reader");
            // Both locals start as FALSE instead of null because the constructor takes primitive
            // booleans and reflection cannot unbox null; when a key is absent the constructor
            // ignores this placeholder and uses its default.
            Boolean locationAddress = Boolean.FALSE;
            reader.beginObject();
            Boolean wifiScan = locationAddress;
            // Each cleared bit marks a property read from JSON; the synthetic constructor defaults the rest
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    Boolean value = this.booleanAdapter.fromJson(reader);
                    // A null result is turned into a JsonDataException that names the property and
                    // the reader's path, since the primitive parameter cannot hold it.
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("locationAddress", "locationAddress", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"loc\u2026locationAddress\", reader)");
                        throw exception;
                    }
                    locationAddress = value;
                    // Clears bit 0 (0xFFFFFFFE); the wifiScan branch clears bit 1 with 0xFFFFFFFD.
                    mask &= (int) 4294967294L;
                } else if (index == 1) {
                    Boolean value = this.booleanAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("wifiScan", "wifiScan", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"wif\u2026      \"wifiScan\", reader)");
                        throw exception;
                    }
                    wifiScan = value;
                    mask &= (int) 4294967293L;
                }
            }
            reader.endObject();
            Constructor<Config.Collect> constructor = this.constructorRef;
            // constructorRef is volatile; concurrent first calls may each do the lookup, and each
            // stores an equivalent reference.
            if (constructor == null) {
                constructor = Config.Collect.class.getDeclaredConstructor(new Class[]{Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                i_2.d(constructor, "Config.Collect::class.ja\u2026his.constructorRef = it }");
            }
            // Example: {"wifiScan":true} gives mask 0xFFFFFFFD (-3), so wifiScan is true and
            // locationAddress takes its constructor default despite the FALSE placeholder in its
            // slot.
            Object[] args = {locationAddress, wifiScan, Integer.valueOf(mask), null};
            Object instance = constructor.newInstance(args);
            i_2.d(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (Config.Collect) instance;
        } catch (Throwable thrown) {
            // Reflection failures and exceptions thrown by the constructor leave through rethrow
            // as they are, not wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Config.Collect collect) throws IOException {
        i_2.e(writer, "writer");
        if (collect != null) {
            writer.beginObject();
            writer.name("locationAddress");
            // The getters return primitives, which are boxed here because the adapter is typed as
            // JsonAdapter<Boolean>.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(collect.getLocationAddress()));
            writer.name("wifiScan");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(collect.getWifiScan()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 35 is only a starting capacity; the builder grows as needed, and the result is always
        // GeneratedJsonAdapter(Config.Collect).
        StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("Config.Collect");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so checked exceptions escape without being
        // declared.
        throw (T) thrown;
    }
}
