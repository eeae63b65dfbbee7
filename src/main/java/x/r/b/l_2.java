// kotlin.jvm.functions.Function1 under its minified name.
package x.r.b;

import kotlin.jvm.functions.Function1;

/**
 * Adds nothing to Function1: a function from one P to an R.
 */
public interface l_2<P, R> extends Function1<P, R> {
}
