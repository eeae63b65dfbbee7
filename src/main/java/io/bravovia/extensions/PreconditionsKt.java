/*
 * Throws IllegalArgumentException at the first null string it finds; an empty argument list
 * passes.
 */
package io.bravovia.extensions;

public final class PreconditionsKt {

  public static final void requireNoneNull(String... values) {
    for (String string : values) {
      if (string == null) {
        throw new IllegalArgumentException("Required value was null.".toString());
      }
    }
  }
}
