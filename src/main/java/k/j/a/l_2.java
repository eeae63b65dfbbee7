// Moshi's JsonAdapter under its minified name: the generated adapters read through q_2 and write through v_2.
package k.j.a;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public abstract class l_2<T> extends JsonAdapter<T> {

    public abstract T fromJson(q_2 reader);

    public abstract void toJson(v_2 writer, T value);

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        try {
            return fromJson(new q_2(reader));
        } catch (n_2 e) {
            // Moshi's callers expect its own data exception.
            throw new JsonDataException(e.getMessage(), e);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, T value) throws IOException {
        toJson(new v_2(writer), value);
    }

    // The generated adapters declare no IOException: it leaves undeclared and unwrapped.
    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
