// Stands in for RxJava 2's SingleSubscribeOn under an obfuscated name (R8-merged, kind 0): the
// source Single is subscribed to on the scheduler.
package zc;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.DisposableHelper;

import uc.SubscribeOnSubscriber;

public final class SubscribeOnObservable<T> extends Single<T> {
    public final SingleSource<? extends T> source;
    public final Scheduler scheduler;
    public final int kind;

    public SubscribeOnObservable(SingleSource<? extends T> source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        SubscribeOnSubscriber<T> parent = new SubscribeOnSubscriber<T>(observer, this);
        observer.onSubscribe(parent);
        DisposableHelper.replace(parent.state, scheduler.scheduleDirect(parent));
    }
}
