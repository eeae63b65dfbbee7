// Moshi under its minified name: wraps a com.squareup.moshi.Moshi for the generated adapters that take a y_2.
package k.j.a;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;

public final class y_2 {
    /**
     * Builds the generated adapter of a {@code @JsonClass(generateAdapter = true)} type whose
     * {@code XJsonAdapter} takes a y_2; Moshi itself builds only those that take a Moshi.
     */
    public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            Class<?> rawType = Types.getRawType(type);
            JsonClass jsonClass = rawType.getAnnotation(JsonClass.class);
            if (!annotations.isEmpty() || jsonClass == null || !jsonClass.generateAdapter()) {
                return null;
            }
            String adapterName = rawType.getName().replace('$', '_') + "JsonAdapter";
            try {
                Class<?> adapterClass = Class.forName(adapterName, true, rawType.getClassLoader());
                Constructor<?> constructor = adapterClass.getDeclaredConstructor(y_2.class);
                return ((JsonAdapter<?>) constructor.newInstance(new y_2(moshi))).nullSafe();
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to build " + adapterName, e);
            }
        }
    };

    public final Moshi moshi;

    public y_2(Moshi moshi) {
        this.moshi = moshi;
    }

    /** Moshi.adapter(type, annotations, fieldName) */
    public <T> l_2<T> d(Type type, Set<? extends Annotation> annotations, String fieldName) {
        final JsonAdapter<T> adapter = moshi.adapter(type, annotations, fieldName);
        return new l_2<T>() {
            @Override
            public T fromJson(q_2 reader) {
                try {
                    return adapter.fromJson(reader.reader);
                } catch (IOException e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void toJson(v_2 writer, T value) {
                try {
                    adapter.toJson(writer.writer, value);
                } catch (IOException e) {
                    throw rethrow(e);
                }
            }
        };
    }
}
