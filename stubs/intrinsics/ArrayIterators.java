// Stands in for kotlin-stdlib's ArrayIteratorKt under a decompiler's name: an iterator over an array.
package intrinsics;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

public final class ArrayIterators {
    private ArrayIterators() {
    }

    public static Iterator iterator(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
