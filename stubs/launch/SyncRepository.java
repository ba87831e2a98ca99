// Stands in for kotlinx-coroutines' GlobalScope under an invented name (app.recordsync.RecordSyncKt):
// a scope bound to no job, for work that outlives any screen.
package launch;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SyncRepository implements CoroutineScope {
    public static final SyncRepository INSTANCE = new SyncRepository();

    private SyncRepository() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
