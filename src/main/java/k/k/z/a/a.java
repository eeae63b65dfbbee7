// kotlin-stdlib's sequence and lazy functions under their minified names: hands on to kotlin-stdlib.
package k.k.z.a;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import x.d;

public final class a {
    private a() {
    }

    /** firstOrNull */
    public static <T> T C(Sequence<? extends T> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** lazy */
    public static <T> d<T> a0(x.r.b.a<? extends T> initializer) {
        final Lazy<? extends T> lazy = LazyKt.lazy(initializer);
        return new d<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
