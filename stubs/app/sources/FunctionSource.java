/**
 * Stands in for RxJava 2's CompletableFromAction (Completable.fromAction): runs action on
 * subscription. kind is the merged-class selector (1).
 */
package app.sources;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

public final class FunctionSource extends ReactiveSource {
    public final int kind;
    public final Action action;

    public FunctionSource(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    protected Completable completable() {
        return Completable.fromAction(action);
    }
}
