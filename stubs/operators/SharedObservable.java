// Stands in for RxJava 2's ObservableRefCount (internal): connects the connectable source on the
// first subscriber and disconnects when the last one leaves.
package operators;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.observables.ConnectableObservable;

public final class SharedObservable<T> extends Observable<T> {
    private final Observable<T> shared;

    public SharedObservable(ConnectableObservable<T> source) {
        this.shared = source.refCount();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        shared.subscribe(observer);
    }
}
