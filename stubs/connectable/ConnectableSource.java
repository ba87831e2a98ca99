// Stands in for RxJava 2's ObservablePublish (internal): a connectable view of the source that
// multicasts it to every subscriber once connected.
package connectable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;

public final class ConnectableSource<T> extends ConnectableObservable<T> {
    private final ConnectableObservable<T> published;

    public ConnectableSource(Observable<T> source) {
        this.published = source.publish();
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        published.connect(connection);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        published.subscribe(observer);
    }
}
