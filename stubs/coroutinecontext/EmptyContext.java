// Stands in for kotlin's EmptyCoroutineContext under an invented name (SuspendTaskContinuation
// variant 2 reads instance, com.bumptech.glide.c reads INSTANCE).
package coroutinecontext;

public final class EmptyContext {
    public static final CoroutineContext INSTANCE = CoroutineContext.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    public static final CoroutineContext instance = INSTANCE;

    private EmptyContext() {
    }
}
