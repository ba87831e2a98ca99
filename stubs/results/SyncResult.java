// Stands in for androidx.activity's ActivityResultContract.SynchronousResult under a short name:
// a result known without launching.
package results;

public final class SyncResult {
    public final Object value;

    public SyncResult(Object value) {
        this.value = value;
    }
}
