// kotlin.jvm.functions.Function0 under its minified name.
package x.r.b;

import kotlin.jvm.functions.Function0;

/**
 * Adds nothing to Function0: a function of no arguments that returns R.
 */
public interface a<R> extends Function0<R> {
}
