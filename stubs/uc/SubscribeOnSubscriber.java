// Stands in for RxJava 2's SingleSubscribeOn.SubscribeOnObserver (package-private there): run()
// subscribes to the source of the given SubscribeOnObservable; state holds the scheduled task,
// which dispose also disposes.
package uc;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import qc.SubscriberState;
import zc.SubscribeOnObservable;

public final class SubscribeOnSubscriber<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
    private final SingleObserver<? super T> downstream;
    private final SingleSource<? extends T> source;
    public final SubscriberState state = new SubscriberState();

    public SubscribeOnSubscriber(SingleObserver<? super T> downstream, SubscribeOnObservable<T> parent) {
        this.downstream = downstream;
        this.source = parent.source;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        state.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void run() {
        source.subscribe(this);
    }
}
