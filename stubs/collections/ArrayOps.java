// Stands in for kotlin-stdlib's ArraysKt.toList under a decompiler's name.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
