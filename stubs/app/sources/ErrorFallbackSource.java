/**
 * Stands in for RxJava 2's CompletablePeek as doOnSubscribe builds it: onSubscribe sees the
 * subscription, action is the completion/termination/dispose hook.
 */
package app.sources;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletablePeek;

public final class ErrorFallbackSource extends ReactiveSource {
    public final ReactiveSource source;
    public final Consumer onSubscribe;
    public final Action action;

    public ErrorFallbackSource(ReactiveSource source, Consumer onSubscribe, Action action) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.action = action;
    }

    @Override
    protected Completable completable() {
        return new CompletablePeek(source, onSubscribe, Functions.emptyConsumer(), action, action, action, action);
    }
}
