// Stands in for kotlin-stdlib's EmptyList under a decompiler's name: the shared empty list.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
