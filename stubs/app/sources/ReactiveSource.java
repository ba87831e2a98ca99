/**
 * Stands in for RxJava 2's Completable under the name app.contacts.ContactsViewModel uses: each
 * source is a real Completable underneath, and the scheduler operators wrap the real ones.
 */
package app.sources;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public abstract class ReactiveSource implements CompletableSource {

    protected abstract Completable completable();

    public ReactiveSource subscribeOn(Scheduler scheduler) {
        return wrap(completable().subscribeOn(scheduler));
    }

    public ReactiveSource observeOn(Scheduler scheduler) {
        return wrap(completable().observeOn(scheduler));
    }

    public void subscribeObserver(CompletableObserver observer) {
        completable().subscribe(observer);
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        subscribeObserver(observer);
    }

    private static ReactiveSource wrap(Completable scheduled) {
        return new ReactiveSource() {
            @Override
            protected Completable completable() {
                return scheduled;
            }
        };
    }
}
