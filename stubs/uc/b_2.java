/**
 * Stands in for RxJava 2's CompletableFromAction under its obfuscated name: runs action on
 * subscription. kind is the merged-class selector (1).
 */
package uc;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

public final class b_2 extends mc.a_2 {
    public final int kind;
    public final Action action;

    public b_2(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    protected Completable completable() {
        return Completable.fromAction(action);
    }
}
