// Stands in for RxRelay's PublishRelay (com.jakewharton.rxrelay2), which is not served: a hot
// Observable that passes each accepted value to its current subscribers and never ends.
package relay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public class EventRelay<T> extends Observable<T> implements Consumer<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void accept(T value) {
        subject.onNext(value);
    }
}
