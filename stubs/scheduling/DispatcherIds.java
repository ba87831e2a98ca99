// Stands in for kotlinx-coroutines' Dispatchers.IO under an invented name
// (app.home2.HomeLifecycleHook).
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherIds {
    public static final CoroutineContext coroutineContext = Dispatchers.getIO();

    private DispatcherIds() {
    }
}
