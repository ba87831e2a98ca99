package collections;

/**
 * Stand-in for Kotlin's ArraysKt.copyInto$default as its caller passes it: the last argument is
 * the default mask (bit 2: destination offset 0, bit 4: start 0); the copy runs to source.length.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int defaultMask) {
        int offset = (defaultMask & 2) != 0 ? 0 : destinationOffset;
        int start = (defaultMask & 4) != 0 ? 0 : startIndex;
        int end = source.length;
        System.arraycopy(source, start, destination, offset, end - start);
        return destination;
    }
}
