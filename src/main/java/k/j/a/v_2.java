// Moshi's JsonWriter under its minified name: wraps a com.squareup.moshi.JsonWriter.
package k.j.a;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class v_2 {
    public final JsonWriter writer;

    public v_2(JsonWriter writer) {
        this.writer = writer;
    }

    /** beginObject */
    public v_2 h() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            throw l_2.rethrow(e);
        }
        return this;
    }

    /** name */
    public v_2 t(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw l_2.rethrow(e);
        }
        return this;
    }

    /** endObject */
    public v_2 n() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw l_2.rethrow(e);
        }
        return this;
    }
}
