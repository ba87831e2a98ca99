package reactive;

import reactive.disposables.Subscription;

/** Stand-in for RxJava's Observer as the map operator's observer uses it. */
public interface StreamObserver {
    void onSubscribe(Subscription subscription);

    void onNext(Object value);

    void onError(Throwable error);
}
