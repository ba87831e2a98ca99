// Stands in for kotlin's CoroutineContext under an invented name (SuspendTaskContinuation variant 2):
// the same context, with plus answering in this type.
package coroutinecontext;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {

    @Override
    CoroutineContext plus(kotlin.coroutines.CoroutineContext context);

    /** context as this type. */
    static CoroutineContext of(kotlin.coroutines.CoroutineContext context) {
        if (context instanceof CoroutineContext) {
            return (CoroutineContext) context;
        }
        return new Wrapped(context);
    }

    /** A kotlin context seen as this type. */
    final class Wrapped implements CoroutineContext {
        private final kotlin.coroutines.CoroutineContext context;

        Wrapped(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
            return of(context.plus(other));
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }
    }
}
