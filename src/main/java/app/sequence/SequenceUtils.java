/*
 * Exposes sequence helpers as static methods that pass their arguments unchanged to
 * SequenceFactory for the builders flatten, generate and iterate, and to SequenceOperations for
 * filtering, mapping, conversion and joining. The class keeps no state and adds no logic, so
 * laziness, results and failures are those of the delegate.
 */
package app.sequence;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

/**
 * Although it extends SequenceOperations, each method still names that class explicitly, so the
 * target of every call is visible at the call site.
 */
public final class SequenceUtils extends SequenceOperations {
    public static <T> Sequence<T> flatten(Sequence<? extends Sequence<? extends T>> sequence) {
        return SequenceFactory.flatten(sequence);
    }

    public static <T> Sequence<T> generate(Function0<? extends T> nextFunction) {
        return SequenceFactory.generate(nextFunction);
    }

    /**
     * Starts from seed and derives each next element from the previous one through nextFunction.
     */
    public static <T> Sequence<T> iterate(T seed, Function1<? super T, ? extends T> nextFunction) {
        return SequenceFactory.iterate(seed, nextFunction);
    }

    public static <T> Sequence<T> filterIndexed(Sequence<? extends T> sequence, Function2<? super Integer, ? super T, Boolean> predicate) {
        return SequenceOperations.filterIndexed(sequence, predicate);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequenceOperations.toList(sequence);
    }

    /**
     * All nine arguments, including mask and marker, are passed on in the same order, so callers
     * must supply them exactly as SequenceOperations.joinToString expects.
     */
    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        return SequenceOperations.joinToString(sequence, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static <T> T first(Sequence<? extends T> sequence) {
        return SequenceOperations.first(sequence);
    }

    public static <T> Sequence<T> filter(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequenceOperations.filter(sequence, predicate);
    }

    public static <T, R> Sequence<R> map(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequenceOperations.map(sequence, transform);
    }

    public static <T> Iterable<T> asIterable(Sequence<? extends T> sequence) {
        return SequenceOperations.asIterable(sequence);
    }
}
