/*
 * Java-callable wrappers over Kotlin's sequence extension functions: each method forwards its
 * arguments to SequencesKt, casting the wildcard sequence to Sequence<T> where the Kotlin
 * signature needs it. filter, filterIndexed and map return new lazy sequences, while toList, first
 * and joinToString iterate the source.
 */
package app.sequence;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Operations on sequences, forwarding to Kotlin's sequence functions.
 */
public class SequenceOperations {
    /**
     * The predicate receives the zero-based position in the source sequence together with the
     * element.
     */
    public static <T> Sequence<T> filterIndexed(Sequence<? extends T> sequence, Function2<? super Integer, ? super T, Boolean> predicate) {
        return SequencesKt.filterIndexed((Sequence<T>) sequence, predicate);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList((Sequence<T>) sequence);
    }

    /**
     * The trailing int is Kotlin's default-argument mask: each set bit (from bit 0: separator,
     * prefix, postfix, limit, truncated, transform) makes that argument take its default.
     */
    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        // Example: mask 9 (bits 0 and 3) uses ", " as separator and -1 (no limit), while the given
        // prefix, postfix, truncated text and transform are kept.
        return SequencesKt.joinToString(sequence,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /**
     * Throws NoSuchElementException when the sequence is empty.
     */
    public static <T> T first(Sequence<? extends T> sequence) {
        return SequencesKt.first(sequence);
    }

    public static <T> Sequence<T> filter(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filter((Sequence<T>) sequence, predicate);
    }

    public static <T, R> Sequence<R> map(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map((Sequence<T>) sequence, transform);
    }

    /**
     * The Iterable wraps the sequence, so each for-loop over it walks the sequence again.
     */
    public static <T> Iterable<T> asIterable(Sequence<? extends T> sequence) {
        return SequencesKt.asIterable((Sequence<T>) sequence);
    }
}
