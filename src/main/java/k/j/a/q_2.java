// Moshi's JsonReader under its minified name: wraps a com.squareup.moshi.JsonReader.
package k.j.a;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class q_2 {
    public final JsonReader reader;

    public q_2(JsonReader reader) {
        this.reader = reader;
    }

    /** beginObject */
    public void h() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw l_2.rethrow(e);
        }
    }

    /** hasNext */
    public boolean s() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw l_2.rethrow(e);
        }
    }

    /** selectName */
    public int L(a options) {
        try {
            return reader.selectName(options.options);
        } catch (IOException e) {
            throw l_2.rethrow(e);
        }
    }

    /** skipName */
    public void N() {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw l_2.rethrow(e);
        }
    }

    /** skipValue */
    public void O() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw l_2.rethrow(e);
        }
    }

    /** endObject */
    public void m() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw l_2.rethrow(e);
        }
    }

    /** JsonReader.Options */
    public static final class a {
        final JsonReader.Options options;

        private a(JsonReader.Options options) {
            this.options = options;
        }

        /** Options.of */
        public static a a(String... names) {
            return new a(JsonReader.Options.of(names));
        }
    }
}
