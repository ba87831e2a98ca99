// Stands in for RxJava 2's MaybeToObservable observer (R8-merged, kind 0): a success becomes one
// item followed by completion.
package maybe;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class MaybeObserverAdapter<T> implements MaybeObserver<T> {
    public final Observer<? super T> downstream;
    public final int kind;

    public MaybeObserverAdapter(Observer<? super T> downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Passes d straight down unchecked; RxJava validates it and passes its own disposable
        // instead.
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onNext(value);
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
