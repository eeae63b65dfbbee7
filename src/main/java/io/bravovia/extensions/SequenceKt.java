/*
 * Maps the elements of a collection or a sequence with a block and leaves out each element whose
 * mapping throws any Throwable or returns null. The collection form builds a new list at once; the
 * sequence form is lazy. A separate helper runs a block over each element of a collection.
 */
package io.bravovia.extensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

import x.n.f_2;

public final class SequenceKt {
  // Elements whose block throws or yields null are left out.
  public static final <T, R> List<R> mapTry(Collection<? extends T> $this$mapTry, Function1<? super T, ? extends R> block) {
    ArrayList<R> destination = new ArrayList<>();
    for (T element : $this$mapTry) {
      // This is reset for each element, so a throw leaves it null and the element is skipped.
      Object result = null;
      try {
        result = block.invoke(element);
      } catch (Throwable t) { }

      if (result != null) {
        destination.add((R) result);
      }
    }
    return destination;
  }

  // Lazy form: elements whose block throws or yields null are left out.
  public static final <T, R> Sequence<R> mapTry(Sequence<? extends T> $this$mapTry, final Function1<? super T, ? extends R> block) {
    Function1<T, R> f = new Function1<T, R>() {
      @Override
      public final R invoke(T arg$1) {
        Object result = null;
        try {
          result = block.invoke(arg$1);
        } catch (Throwable t) { }
        return (R) result;
      }
    };
    TransformingSequence<T, R> transformed = new TransformingSequence<>($this$mapTry, f);
    // With sendWhen false, only elements for which the predicate is false are kept, which means
    // only non-null results. Nothing runs until the sequence is iterated, and each new iteration
    // calls block again.
    return new FilteringSequence<>(transformed, false, new Function1<R, Boolean>() {
      @Override
      public final Boolean invoke(R it) {
        return (it) == null;
      }
    });
  }

  public static final <T> List<T> loop(Collection<? extends T> $this$loop, Function1<? super T, Unit> block) {
    // Unlike mapTry, this does not catch exceptions, so a throw from block stops the loop and
    // reaches the caller.
    for(T item : $this$loop) block.invoke(item);
    return f_2.o($this$loop);
  }
}
