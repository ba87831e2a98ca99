// Stands in for kotlinx-coroutines' Dispatchers.Default under an invented name (analytics.ProHttpEventReporter).
package launch;

import dispatch.TaskDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final TaskDispatcher defaultDispatcher = new TaskDispatcher(Dispatchers.getDefault());

    private CoroutineDispatchers() {
    }
}
