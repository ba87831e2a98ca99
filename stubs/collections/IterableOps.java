// Stands in for kotlin-stdlib's CollectionsKt.asSequence under a decompiler's name.
package collections;

import kotlin.collections.CollectionsKt;

import sequences.ValueSequence;

public final class IterableOps {
    private IterableOps() {
    }

    public static ValueSequence toSequence(Iterable iterable) {
        return new ValueSequence(CollectionsKt.asSequence(iterable));
    }
}
