// Stands in for kotlin's ContinuationInterceptor.Key under an invented name (SuspendTaskContinuation
// variant 2): looks up the dispatcher a context carries.
package coroutinecontext;

import kotlin.coroutines.ContinuationInterceptor;

public final class InterceptorKey {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final kotlin.coroutines.CoroutineContext.Key<ContextElement> instance = (kotlin.coroutines.CoroutineContext.Key) ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}
