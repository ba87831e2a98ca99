// Stands in for kotlinx's default dispatcher object (DefaultScheduler) under an invented name
// (SuspendTaskContinuation variant 2, app.home2.HomeLifecycleHook): dispatches on the dispatcher it holds.
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class DispatcherHolder extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public DispatcherHolder(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
