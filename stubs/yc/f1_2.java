// Stands in for RxJava's ObservableTimer under its obfuscated name: one 0L after the delay.
package yc;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableTimer;

import java.util.concurrent.TimeUnit;

public final class f1_2 extends Observable<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public f1_2(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super Long> observer) {
        new ObservableTimer(delay, unit, scheduler).subscribe(observer);
    }
}
