// Stands in for kotlinx-coroutines' Dispatchers.IO under an invented name (app.renravia.RecordClickListener).
package app.dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherIds {
    public static final CoroutineContext ioDispatcher = Dispatchers.getIO();

    private DispatcherIds() {
    }
}
