// Moshi's Types under its minified name: hands on to com.squareup.moshi.Types.
package k.e.b.g;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class a {
    private a() {
    }

    /** Types.newParameterizedType */
    public static ParameterizedType e0(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
