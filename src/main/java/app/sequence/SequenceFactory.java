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

    public static <T> Sequence<T> generate(Function0<? extends T> function0) {
        return SequencesKt.generateSequence(function0);
    }

    public static <T> Sequence<T> iterate(T seed, Function1<? super T, ? extends T> function1) {
        return SequencesKt.generateSequence(seed, function1);
    }
}
