/**
 * Stands in for RxJava 2's CallbackCompletableObserver (final there, so this one hands on to
 * it): onComplete runs on completion, onError gets the error; it is the subscription's Disposable.
 * kind is the merged-class selector (0).
 */
package app.observers;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.CallbackCompletableObserver;

public final class ErrorAwareObserver implements CompletableObserver, Disposable {
    public final int kind;
    private final CallbackCompletableObserver observer;

    public ErrorAwareObserver(Consumer onError, Action onComplete, int kind) {
        this.observer = new CallbackCompletableObserver(onError, onComplete);
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
