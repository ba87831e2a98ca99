/** Stands in for RxJava 2's CompletableObserveOn / CompletableSubscribeOn under its obfuscated name. */
package uc;

import io.reactivex.Completable;

public final class e_2 extends mc.a_2 {
    public final Completable source;

    public e_2(Completable source) {
        this.source = source;
    }

    @Override
    protected Completable completable() {
        return source;
    }
}
