// kotlin.collections.CollectionsKt under its minified name: hands on to kotlin-stdlib.
package x.n;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import x.v.g_2;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public final class f_2 {
    private f_2() {
    }

    /** listOf */
    public static <T> List<T> j(T[] elements) {
        // Passes the array straight to the standard library's asList, so the list has the array's
        // length and order.
        return ArraysKt.asList(elements);
    }

    /** asSequence */
    @SuppressWarnings("unchecked")
    public static <T> g_2<T> b(Iterable<? extends T> iterable) {
        // The lambda asks the iterable for a new iterator each time, so the sequence can be walked
        // as often as the iterable allows.
        return () -> (java.util.Iterator<T>) iterable.iterator();
    }

    /** toList */
    public static <T> List<T> o(Iterable<? extends T> iterable) {
        // Collects the elements into a list at the moment of the call.
        return CollectionsKt.toList(iterable);
    }
}
