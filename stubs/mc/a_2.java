/**
 * Stands in for RxJava 2's Completable under its obfuscated name (app.feature.ContactsViewModel):
 * Q is subscribeOn, B is observeOn and O is subscribe; a real Completable is underneath.
 */
package mc;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public abstract class a_2 implements CompletableSource {

    protected abstract Completable completable();

    public uc.e_2 Q(Scheduler scheduler) {
        return new uc.e_2(completable().subscribeOn(scheduler));
    }

    public uc.e_2 B(Scheduler scheduler) {
        return new uc.e_2(completable().observeOn(scheduler));
    }

    public void O(CompletableObserver observer) {
        completable().subscribe(observer);
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        O(observer);
    }
}
