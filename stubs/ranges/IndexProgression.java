package ranges;

import java.util.Iterator;

import math.Progressions;

/** Stand-in for kotlin's IntProgression: first, last (aligned to the step) and step. */
public class IndexProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int start, int end, int step) {
        this.first = start;
        this.last = Progressions.lastElement(start, end, step);
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, last, step);
    }
}
