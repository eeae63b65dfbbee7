/*
 * Converts ConsentSettings to and from a JSON object with the keys "allowText", "denyText",
 * "message" and "required". The three texts must be present and non-null. "required" may be
 * absent, and then the bitmask passed to the reflective constructor marks it for its default. That
 * constructor takes the four values plus an int mask and Kotlin's default-constructor marker; it
 * is looked up on first use and cached in constructorRef. Any throwable from fromJson is rethrown
 * unchanged, and toJson writes all four keys in a fixed order.
 */
package io.bravovia.consent.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * ConsentSettings moshi generated adapter
 */
public final class ConsentSettingsJsonAdapter
extends JsonAdapter<ConsentSettings> {
    // fields
    private final JsonReader.Options options;
    /**
     * Shared by all three text properties.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    
    /**
     * Cached after the first reflective lookup and volatile so other threads see the stored
     * constructor; a race only repeats the lookup.
     */
    private volatile Constructor<ConsentSettings> constructorRef;

    /**
     * Generated JSON Adapter
     */
    public ConsentSettingsJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of("allowText", "denyText", "message", "required");
        this.options = options;
        Class<String> cls = String.class;
        Set<Annotation> emptySet = (Set) EmptySet.INSTANCE;
        JsonAdapter<String> allowTextAdapter = moshi.adapter(cls, emptySet, "allowText");
        this.stringAdapter = allowTextAdapter;
        JsonAdapter<Boolean> requiredAdapter = moshi.adapter(Boolean.TYPE, emptySet, "required");
        this.booleanAdapter = requiredAdapter;
    }

    // methods
    @Override
    public ConsentSettings fromJson(JsonReader reader) {
        try {
            Constructor<ConsentSettings> constructor;
            // This placeholder keeps the unboxing for args[3] from meeting null when "required" is
            // absent. Its bit then stays set, so the constructor's default applies instead of this
            // false.
            Boolean required = Boolean.FALSE;
            reader.beginObject();
            // Starts with every bit set. Only reading "required" clears a bit; the text properties
            // leave theirs untouched.
            int i = -1;
            String allowText = null;
            String denyText = null;
            String message = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        allowText = this.stringAdapter.fromJson(reader);
                        if (allowText == null) {
                            JsonDataException exception = Util.unexpectedNull("allowText", "allowText", reader);
                            throw exception;
                        }
                    } else if (index == 1) {
                        denyText = this.stringAdapter.fromJson(reader);
                        if (denyText == null) {
                            JsonDataException exception = Util.unexpectedNull("denyText", "denyText", reader);
                            throw exception;
                        }
                    } else if (index == 2) {
                        message = this.stringAdapter.fromJson(reader);
                        if (message == null) {
                            JsonDataException exception = Util.unexpectedNull("message", "message", reader);
                            throw exception;
                        }
                    } else if (index == 3) {
                        required = this.booleanAdapter.fromJson(reader);
                        if (required == null) {
                            JsonDataException exception = Util.unexpectedNull("required", "required", reader);
                            throw exception;
                        }
                        // -9 is ~8, which clears bit 3, the position of "required" among the
                        // constructor's parameters. With
                        // {"allowText":"a","denyText":"d","message":"m"}, i stays -1; adding
                        // "required":true gives i = -9 and args[3] = true.
                        i &= -9;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The lookup runs before the text checks below, so it happens even for input that then
            // fails.
            Constructor<ConsentSettings> cachedConstructor = this.constructorRef;
            if (cachedConstructor == null) {
                Class<ConsentSettings> cls = ConsentSettings.class;
                Class[] parameterTypes = new Class[6];
                parameterTypes[0] = String.class;
                parameterTypes[1] = String.class;
                parameterTypes[2] = String.class;
                Class booleanType = Boolean.TYPE;
                parameterTypes[3] = booleanType;
                Class<?> intType = Integer.TYPE;
                parameterTypes[4] = intType;
                parameterTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<ConsentSettings> declaredConstructor = cls.getDeclaredConstructor(parameterTypes);
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            } else {
                constructor = cachedConstructor;
            }
            Object[] args = new Object[6];
            // The nested checks report the first missing text in the order allowText, denyText,
            // message; for example, input with only "message" fails on "allowText".
            if (allowText != null) {
                args[0] = allowText;
                if (denyText != null) {
                    args[1] = denyText;
                    if (message != null) {
                        args[2] = message;
                        args[3] = Boolean.valueOf(required.booleanValue());
                        args[4] = Integer.valueOf(i);
                        args[5] = null;
                        ConsentSettings consentSettings = constructor.newInstance(args);
                        return consentSettings;
                    }
                    JsonDataException exception = Util.missingProperty("message", "message", reader);
                    throw exception;
                }
                JsonDataException exception = Util.missingProperty("denyText", "denyText", reader);
                throw exception;
            }
            JsonDataException exception = Util.missingProperty("allowText", "allowText", reader);
            throw exception;
        } catch (Throwable thrown) {
            // JsonDataException, IOException from the reader and reflection exceptions all leave
            // here unwrapped, although fromJson declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ConsentSettings settings) throws IOException {
        Objects.requireNonNull(settings, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("allowText");
        this.stringAdapter.toJson(writer, settings.getAllowText());
        writer.name("denyText");
        this.stringAdapter.toJson(writer, settings.getDenyText());
        writer.name("message");
        this.stringAdapter.toJson(writer, settings.getMessage());
        writer.name("required");
        // The getter's primitive value is boxed for the Boolean adapter.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(settings.getRequired()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ConsentSettings)";
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is what gets thrown. T infers as
        // RuntimeException at the call site, and the return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
