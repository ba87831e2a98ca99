// Stands in for the BLE client library's collection-size helper (kotlin.collections) as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package collectionutils;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int sizeOrDefault(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
