/** Stands in for RxJava 2's CompletableObserveOn / CompletableSubscribeOn: the scheduled Completable. */
package operator;

import io.reactivex.Completable;

import source.Source;

public final class ObserveOnSource extends Source {
    public final Completable source;

    public ObserveOnSource(Completable source) {
        this.source = source;
    }

    @Override
    protected Completable completable() {
        return source;
    }
}
