// Stands in for RxJava 2's CompletableSubscribeOn under an invented name (app.message.MessageTask):
// the source is subscribed to on the given scheduler.
package reactive;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public final class SchedulerSource extends Completable {
    public final CompletableSource source;
    public final Scheduler scheduler;

    public SchedulerSource(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).subscribeOn(scheduler).subscribe(observer);
    }
}
