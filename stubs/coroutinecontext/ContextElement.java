// Stands in for kotlin's CoroutineContext.Element under an invented name (SuspendTaskContinuation variant 2).
package coroutinecontext;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
