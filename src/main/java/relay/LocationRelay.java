package relay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * The app-wide feed of device positions: each accepted Location goes to the current subscribers
 * (home map, home view model); it never ends.
 */
public final class LocationRelay extends Observable<Object> implements Consumer<Object> {
    private final PublishSubject<Object> subject = PublishSubject.create();

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void accept(Object location) {
        subject.onNext(location);
    }
}
