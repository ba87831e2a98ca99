// Stands in for kotlinx-coroutines' Dispatchers.Main under an invented name (app.renravia.RecordClickListener).
package app.coroutine;

import app.dispatch.DispatcherHolder;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final DispatcherHolder main = new DispatcherHolder(Dispatchers.getMain());

    private CoroutineDispatchers() {
    }
}
