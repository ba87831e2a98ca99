// Stands in for a kotlinx-coroutines limited-parallelism view of Dispatchers.IO under an invented
// name (app.recordsync.RecordSyncKt): at most `parallelism` blocks run at once.
package dispatcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherImpl extends CoroutineDispatcher {
    private final CoroutineDispatcher limited;

    public DispatcherImpl(int parallelism) {
        this.limited = Dispatchers.getIO().limitedParallelism(parallelism, null);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        limited.dispatch(context, block);
    }
}
