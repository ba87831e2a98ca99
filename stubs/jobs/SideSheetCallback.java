// Stands in for kotlinx's Job under an invented name, as the context element
// SuspendTaskContinuation variant 0 cancels.
package jobs;

import java.util.concurrent.CancellationException;

public interface SideSheetCallback extends kotlin.coroutines.CoroutineContext.Element {
    void cancel(CancellationException cause);
}
