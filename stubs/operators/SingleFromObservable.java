// Stands in for RxJava 2's ObservableSingleSingle (internal): the source's only item as a Single,
// an error when it has none or more than one.
package operators;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class SingleFromObservable<T> extends Single<T> {
    private final Observable<T> source;

    public SingleFromObservable(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.singleOrError().subscribe(observer);
    }
}
