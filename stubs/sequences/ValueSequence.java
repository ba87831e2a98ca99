// Stands in for kotlin-stdlib's Sequence under a decompiler's name: a lazily iterated sequence.
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ValueSequence implements Sequence {
    public final Sequence sequence;

    public ValueSequence(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
