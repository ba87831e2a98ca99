/**
 * Stands in for RxJava 2's Completable under the invented name app.contact.ContactViewModel uses:
 * each source is a real Completable underneath, and the scheduler operators wrap the real ones.
 */
package source;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

import operator.ObserveOnSource;

public abstract class Source implements CompletableSource {

    protected abstract Completable completable();

    public ObserveOnSource subscribeOn(Scheduler scheduler) {
        return new ObserveOnSource(completable().subscribeOn(scheduler));
    }

    public ObserveOnSource observeOn(Scheduler scheduler) {
        return new ObserveOnSource(completable().observeOn(scheduler));
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        completable().subscribe(observer);
    }
}
