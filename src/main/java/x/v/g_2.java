// kotlin.sequences.Sequence under its minified name.
package x.v;

import kotlin.sequences.Sequence;

/**
 * Adds nothing to Sequence, so its single abstract method is iterator and a lambda can implement
 * it.
 */
public interface g_2<T> extends Sequence<T> {
}
