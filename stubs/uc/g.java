/**
 * Stands in for RxJava 2's CompletablePeek (doOnSubscribe) under its obfuscated name: onSubscribe
 * sees the subscription, action is the completion/termination/dispose hook.
 */
package uc;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletablePeek;

public final class g extends mc.a_2 {
    public final mc.a_2 source;
    public final Consumer onSubscribe;
    public final Action action;

    public g(mc.a_2 source, Consumer onSubscribe, Action action) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.action = action;
    }

    @Override
    protected Completable completable() {
        return new CompletablePeek(source, onSubscribe, Functions.emptyConsumer(), action, action, action, action);
    }
}
