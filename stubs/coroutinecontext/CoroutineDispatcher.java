// Stands in for kotlinx's CoroutineDispatcher as the context element SuspendTaskContinuation
// variant 2 reads from its scope and blocks on.
package coroutinecontext;

public interface CoroutineDispatcher extends ContextElement {
}
