/*
 * Creates Kotlin sequences from Java by passing each call straight to SequencesKt, so elements are
 * produced lazily, only as the sequence is iterated.
 */
package app.sequence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Builds sequences by forwarding to Kotlin's sequence functions.
 */
public class SequenceFactory {
    public static <T> Sequence<T> flatten(Sequence<? extends Sequence<? extends T>> sequence) {
        return SequencesKt.flatten(sequence);
    }

    public static <T> Sequence<T> generate(Function0<? extends T> nextFunction) {
        return SequencesKt.generateSequence(nextFunction);
    }

    /**
     * Yields seed first, then nextFunction applied to the previous element, ending when it returns
     * null.
     */
    public static <T> Sequence<T> iterate(T seed, Function1<? super T, ? extends T> nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }
}
