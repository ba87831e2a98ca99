package disposal;

import io.reactivex.disposables.Disposable;

/** Ends a subscription that may not have been made yet. */
public final class RxDisposer {

    private RxDisposer() {
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
