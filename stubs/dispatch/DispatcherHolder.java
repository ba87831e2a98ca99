// Stands in for kotlinx-coroutines' Dispatchers.IO under an invented name (analytics.ProHttpEventReporter).
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineContext io = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
