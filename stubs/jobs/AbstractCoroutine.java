// Stands in for kotlinx's AbstractCoroutine under an invented name (SuspendTaskContinuation variant 2):
// a job that is also the scope and the completion of the block it starts.
package jobs;

import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class AbstractCoroutine extends JobSupport implements kotlin.coroutines.Continuation<Object>, CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;

    protected AbstractCoroutine(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }

    /** The block's result ends this job: its value, or its failure. */
    @Override
    public void resumeWith(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
        } catch (Throwable failure) {
            complete(null, failure);
            return;
        }
        complete(result, null);
    }

    /**
     * Starts block with receiver: UNDISPATCHED runs it on this thread up to its first suspension,
     * DEFAULT hands it to the context's dispatcher.
     */
    @SuppressWarnings("unchecked")
    public final void start(CoroutineStart start, Object receiver, Function2 block) {
        if (start == CoroutineStart.UNDISPATCHED) {
            IntrinsicsKt.createCoroutineUnintercepted(block, receiver, this).resumeWith(kotlin.Unit.INSTANCE);
        } else {
            ContinuationKt.startCoroutine(block, receiver, this);
        }
    }
}
