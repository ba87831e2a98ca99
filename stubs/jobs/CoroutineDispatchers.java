// Stands in for kotlinx's Dispatchers under an invented name (SuspendTaskContinuation variant 2).
package jobs;

import scheduling.DispatcherHolder;

public final class CoroutineDispatchers {
    /** Dispatchers.Default. */
    public static final DispatcherHolder defaultDispatcher = new DispatcherHolder(kotlinx.coroutines.Dispatchers.getDefault());

    private CoroutineDispatchers() {
    }
}
