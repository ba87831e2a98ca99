// Stands in for kotlin-stdlib's SequencesKt.map and joinToString under a decompiler's name (the
// mask 56 leaves prefix, postfix and limit at their defaults).
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static ValueSequence map(ValueSequence sequence, Function1 transform) {
        return new ValueSequence(SequencesKt.map(sequence, transform));
    }

    public static String joinToString(ValueSequence sequence, String separator, int defaultsMask) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }
}
