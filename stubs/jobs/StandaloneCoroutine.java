// Stands in for kotlinx's StandaloneCoroutine (what launch builds) under an invented name
// (SuspendTaskContinuation variant 2).
package jobs;

public class StandaloneCoroutine extends AbstractCoroutine {
    public final boolean active;

    public StandaloneCoroutine(kotlin.coroutines.CoroutineContext context, boolean active) {
        super(context);
        this.active = active;
    }
}
