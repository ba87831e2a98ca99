package ranges;

/** Stand-in for kotlin's IntRange (a progression with step 1). */
public final class IndexRange extends IndexProgression {
    public IndexRange(int start, int end, int step) {
        super(start, end, step);
    }
}
