// Stands in for RxJava 2's ObservableSingleMaybe (internal, R8-merged, kind 1): the source's only
// item as a Maybe, empty when it has none, an error when it has more than one.
package maybe;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;

public final class MaybeFromObservable<T> extends Maybe<T> {
    public final int kind;
    private final Observable<T> source;

    public MaybeFromObservable(int kind, Observable<T> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.singleElement().subscribe(observer);
    }
}
