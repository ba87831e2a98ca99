// Stands in for the RxJava 2 Completable chain the first commit builds under an invented name
// (ToastManager, MessageTask): the source's errors go to an error handler and then end the chain
// normally (doOnError + onErrorComplete), after which a final action runs (doOnComplete).
// subscribeOn/observeOn keep the chain; subscribeTest() is Completable.subscribe().
package reactive;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class FallbackSource {
    private final Completable completable;

    public FallbackSource(CompletableSource source, Consumer<? super Throwable> onError, Action onComplete) {
        this(Completable.wrap(source).doOnError(onError).onErrorComplete().doOnComplete(onComplete));
    }

    private FallbackSource(Completable completable) {
        this.completable = completable;
    }

    public FallbackSource subscribeOn(Scheduler scheduler) {
        return new FallbackSource(completable.subscribeOn(scheduler));
    }

    public FallbackSource observeOn(Scheduler scheduler) {
        return new FallbackSource(completable.observeOn(scheduler));
    }

    public Disposable subscribeTest() {
        return completable.subscribe();
    }
}
