// Stands in for kotlinx's CoroutineScope under an invented name (androidx.lifecycle.SuspendTaskContinuation).
package jobs;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
