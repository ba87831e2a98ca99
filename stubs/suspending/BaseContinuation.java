// Stands in for kotlin's SuspendLambda under an invented name (androidx.lifecycle.SuspendTaskContinuation),
// whose create and completion speak the first commit's coroutines.context.Continuation. Started by
// kotlinx (launch, runBlocking), kotlin's create is answered through the class's own create.
package suspending;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class BaseContinuation extends SuspendLambda implements coroutines.context.Continuation<Object> {

    protected BaseContinuation(int arity, coroutines.context.Continuation completion) {
        super(arity, completion == null ? null : Completion.of(completion));
    }

    /** A new instance of the same body for value, finishing into completion. */
    public abstract coroutines.context.Continuation create(Object value, coroutines.context.Continuation completion);

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        coroutines.context.Continuation own = Completion.of(completion);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) create(value, own);
    }

    /** A completion that is both kinds of continuation, handing everything to the one it wraps. */
    static final class Completion implements coroutines.context.Continuation<Object>, kotlin.coroutines.Continuation<Object> {
        private final kotlin.coroutines.Continuation<Object> kotlinSide;
        private final coroutines.context.Continuation<Object> ownSide;

        private Completion(kotlin.coroutines.Continuation<Object> kotlinSide, coroutines.context.Continuation<Object> ownSide) {
            this.kotlinSide = kotlinSide;
            this.ownSide = ownSide;
        }

        static Completion of(Object completion) {
            if (completion instanceof Completion) {
                return (Completion) completion;
            }
            if (completion instanceof kotlin.coroutines.Continuation) {
                return new Completion((kotlin.coroutines.Continuation<Object>) completion, null);
            }
            return new Completion(null, (coroutines.context.Continuation<Object>) completion);
        }

        @Override
        public CoroutineContext getContext() {
            return kotlinSide != null ? kotlinSide.getContext() : ownSide.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            if (kotlinSide != null) {
                kotlinSide.resumeWith(result);
            } else {
                ownSide.resumeWith(result);
            }
        }
    }
}
