// Moshi's internal Util under its minified name: hands on to com.squareup.moshi.internal.Util.
package k.j.a.b0;

import com.squareup.moshi.internal.Util;

import k.j.a.n_2;
import k.j.a.q_2;

public final class c {
    /** DEFAULT_CONSTRUCTOR_MARKER */
    public static final Class<?> c_3 = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private c() {
    }

    /** unexpectedNull */
    public static n_2 k(String propertyName, String jsonName, q_2 reader) {
        return new n_2(Util.unexpectedNull(propertyName, jsonName, reader.reader).getMessage());
    }

    /** missingProperty */
    public static n_2 e(String propertyName, String jsonName, q_2 reader) {
        return new n_2(Util.missingProperty(propertyName, jsonName, reader.reader).getMessage());
    }
}
