package collection;

/**
 * Stand-in for the DELETED marker of androidx.collection's sparse arrays.
 */
public final class SparseMarkers {
    public static final Object DELETED = new Object();

    private SparseMarkers() {
    }
}
