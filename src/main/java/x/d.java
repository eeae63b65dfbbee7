// kotlin.Lazy under its minified name.
package x;

import kotlin.Lazy;

/**
 * Adds no members, so any d can be used wherever a Lazy is expected.
 */
public interface d<T> extends Lazy<T> {
}
