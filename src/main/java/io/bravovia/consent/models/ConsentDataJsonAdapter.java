/*
 * Converts ConsentData to and from a JSON object with the keys "date", "granted", "iabString" and
 * "source". fromJson gathers the values and then builds the object through a constructor found by
 * reflection. That constructor takes the four values plus an int bitmask and Kotlin's
 * default-constructor marker, and the mask tells it which optional values were absent. "granted"
 * must be present; "date" may be absent but not null. The constructor is looked up once and cached
 * in constructorRef, and any throwable in fromJson is rethrown unchanged.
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
import java.util.Date;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * ConsentData moshi generated adapter
 */
public final class ConsentDataJsonAdapter
extends JsonAdapter<ConsentData> {
    // fields
    private final JsonReader.Options options;
    private final JsonAdapter<Date> dateAdapter;
    private final JsonAdapter<ConsentSource> nullableConsentSourceAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    
    /**
     * Cached reflective constructor, volatile so that one thread's stored lookup is seen by
     * others. If two threads race on the first call, both look up the same constructor and the
     * later write replaces an equal one.
     */
    private volatile Constructor<ConsentData> constructorRef;

    /**
     * Generated JSON Adapter
     */
    public ConsentDataJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of("date", "granted", "iabString", "source");
        this.options = options;
        Class<Date> cls = Date.class;
        Set<Annotation> emptySet = (Set) EmptySet.INSTANCE;
        JsonAdapter<Date> dateAdapter = moshi.adapter(cls, emptySet, "date");
        this.dateAdapter = dateAdapter;
        JsonAdapter<Boolean> grantedAdapter = moshi.adapter(Boolean.TYPE, emptySet, "granted");
        this.booleanAdapter = grantedAdapter;
        JsonAdapter<String> iabStringAdapter = moshi.adapter(String.class, emptySet, "iabString");
        this.nullableStringAdapter = iabStringAdapter;
        JsonAdapter<ConsentSource> sourceAdapter = moshi.adapter(ConsentSource.class, emptySet, "source");
        this.nullableConsentSourceAdapter = sourceAdapter;
    }

    // methods
    @Override
    public ConsentData fromJson(JsonReader reader) {
        try {
            Constructor<ConsentData> constructor;
            Date date = null;
            reader.beginObject();
            // Bitmask that starts with every bit set. Reading a property from JSON clears its bit,
            // and any bit left set marks that constructor argument as absent.
            int i = -1;
            ConsentSource consentSource = null;
            String iabString = null;
            Boolean granted = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    date = dateAdapter.fromJson(reader);
                    if (date == null) {
                        JsonDataException exception = Util.unexpectedNull("date", "date", reader);
                        throw exception;
                    }
                    // -2 is ~1, which clears bit 0 for "date". Input with only "date" and
                    // "granted" ends with i = -2, so bits 2 and 3 stay set for the missing
                    // iabString and source.
                    i &= -2;
                } else if (index != 1) {
                    if (index == 2) {
                        iabString = nullableStringAdapter.fromJson(reader);
                        i &= -5;
                    } else if (index == 3) {
                        consentSource = nullableConsentSourceAdapter.fromJson(reader);
                        i &= -9;
                    }
                } else {
                    // "granted" changes no bit in the mask; whether it was read is tracked by the
                    // Boolean still being null.
                    Boolean value = booleanAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("granted", "granted", reader);
                        throw exception;
                    }
                    granted = Boolean.valueOf(value.booleanValue());
                }
            }
            reader.endObject();
            // The lookup runs after the whole object is read, so it runs even when "granted" turns
            // out to be missing below.
            Constructor<ConsentData> cachedConstructor = this.constructorRef;
            if (cachedConstructor == null) {
                Class<ConsentData> cls = ConsentData.class;
                Class[] parameterTypes = new Class[6];
                parameterTypes[0] = Date.class;
                Class booleanType = Boolean.TYPE;
                parameterTypes[1] = booleanType;
                parameterTypes[2] = String.class;
                parameterTypes[3] = ConsentSource.class;
                Class<?> intType = Integer.TYPE;
                parameterTypes[4] = intType;
                parameterTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<ConsentData> declaredConstructor = cls.getDeclaredConstructor(parameterTypes);
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            } else {
                constructor = cachedConstructor;
            }
            Object[] args = new Object[6];
            args[0] = date;
            // An absent "granted" is reported here; an explicit null was already rejected inside
            // the loop.
            if (granted == null) {
                JsonDataException exception = Util.missingProperty("granted", "granted", reader);
                throw exception;
            }
            args[1] = Boolean.valueOf(granted.booleanValue());
            args[2] = iabString;
            args[3] = consentSource;
            args[4] = Integer.valueOf(i);
            // The marker argument is passed as null, the way Kotlin itself calls this kind of
            // constructor.
            args[5] = null;
            ConsentData consentData = constructor.newInstance(args);
            return consentData;
        } catch (Throwable thrown) {
            // JsonDataException, IOException from the reader and reflection errors such as
            // NoSuchMethodException or InvocationTargetException all leave here unwrapped, even
            // though fromJson declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ConsentData data) throws IOException {
        Objects.requireNonNull(data, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("date");
        dateAdapter.toJson(writer, data.getDate());
        writer.name("granted");
        // The getter's primitive value is boxed for the Boolean adapter.
        booleanAdapter.toJson(writer, Boolean.valueOf(data.getGranted()));
        writer.name("iabString");
        nullableStringAdapter.toJson(writer, data.getIabString());
        writer.name("source");
        nullableConsentSourceAdapter.toJson(writer, data.getSource());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ConsentData)";
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown. T infers as
        // RuntimeException at the call site, and the return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
