/**
 * Stands in for RxJava 2's CompletableFromAction (Completable.fromAction): runs action on
 * subscription and completes, or signals its error. kind is the merged-class selector (1).
 */
package operator;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import source.Source;

public final class CallableSource extends Source {
    public final int kind;
    public final Action action;

    public CallableSource(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    protected Completable completable() {
        return Completable.fromAction(action);
    }
}
