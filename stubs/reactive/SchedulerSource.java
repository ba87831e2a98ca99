// Stands in for RxJava 2's CompletableDelay under an invented name (app.message.MessageTask, which
// checks a unit and a scheduler as Completable.delay does): the source is subscribed to on the
// subscribing thread and its completion is passed on through the given scheduler. The delay itself
// is not in the first commit, so none is added.
package reactive;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import java.util.concurrent.TimeUnit;

public final class SchedulerSource extends Completable {
    public final CompletableSource source;
    public final Scheduler scheduler;

    public SchedulerSource(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).delay(0, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
