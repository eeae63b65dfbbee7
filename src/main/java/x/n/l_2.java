// kotlin.collections.EmptySet under its minified name: the empty annotation set of the generated adapters.
package x.n;

import java.lang.annotation.Annotation;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class l_2 extends AbstractSet<Annotation> {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public Iterator<Annotation> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
