/*
 * Converts ConsentRequest to and from a JSON object with the keys "asset", "consent" and "uid",
 * and all three must be present and non-null. fromJson reads the keys in any order and skips
 * unknown ones. It hands the nested "consent" object to the ConsentData adapter that Moshi
 * supplies, and constructs the request only after the object closes. toJson writes the same keys
 * in a fixed order.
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
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * ConsentRequest moshi generated adapter
 */
public final class ConsentRequestJsonAdapter
extends JsonAdapter<ConsentRequest> {
    // fields
    private final JsonReader.Options options;
    /**
     * One String adapter serves both "asset" and "uid".
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<ConsentData> consentDataAdapter;

    /**
     * Generated JSON Adapter
     */
    public ConsentRequestJsonAdapter(Moshi moshi) {
        super();
        // The index order for selectName is 0 for asset, 1 for consent, 2 for uid.
        JsonReader.Options options = JsonReader.Options.of("asset", "consent", "uid");
        this.options = options;
        Class<String> cls = String.class;
        Set<Annotation> emptySet = (Set) EmptySet.INSTANCE;
        JsonAdapter<String> assetAdapter = moshi.adapter(cls, emptySet, "asset");
        this.stringAdapter = assetAdapter;
        JsonAdapter<ConsentData> consentAdapter = moshi.adapter(ConsentData.class, emptySet, "consent");
        this.consentDataAdapter = consentAdapter;
    }

    // methods
    @Override
    public ConsentRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String asset = null;
        String uid = null;
        ConsentData consentData = null;
        while (reader.hasNext()) {
            // A key outside the options gives -1, and the else branch skips its name and value. A
            // repeated key keeps the last value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    asset = this.stringAdapter.fromJson(reader);
                    if (asset == null) {
                        // A JSON null fails at once with unexpectedNull. An absent key stays null
                        // and is reported after the loop with missingProperty.
                        JsonDataException exception = Util.unexpectedNull("asset", "asset", reader);
                        throw exception;
                    }
                } else if (index == 1) {
                    // Any exception from the nested adapter propagates out of this method
                    // unchanged.
                    consentData = this.consentDataAdapter.fromJson(reader);
                    if (consentData == null) {
                        JsonDataException exception = Util.unexpectedNull("consent", "consent", reader);
                        throw exception;
                    }
                } else if (index == 2) {
                    uid = this.stringAdapter.fromJson(reader);
                    if (uid == null) {
                        JsonDataException exception = Util.unexpectedNull("uid", "uid", reader);
                        throw exception;
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in the order asset, consent, uid, so only the first missing key is
        // reported; for example, {"uid":"u"} fails on "asset".
        if (asset == null) {
            JsonDataException exception = Util.missingProperty("asset", "asset", reader);
            throw exception;
        } else if (consentData == null) {
            JsonDataException exception = Util.missingProperty("consent", "consent", reader);
            throw exception;
        } else if (uid != null) {
            return new ConsentRequest(asset, consentData, uid);
        } else {
            JsonDataException exception = Util.missingProperty("uid", "uid", reader);
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter writer, ConsentRequest request) throws IOException {
        // Writing a null request throws NullPointerException with this message.
        Objects.requireNonNull(request, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("asset");
        this.stringAdapter.toJson(writer, request.getAsset());
        writer.name("consent");
        this.consentDataAdapter.toJson(writer, request.getConsent());
        writer.name("uid");
        this.stringAdapter.toJson(writer, request.getUid());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ConsentRequest)";
    }
}
