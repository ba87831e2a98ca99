package mainscreen;

import io.reactivex.functions.Consumer;

import work.trigger.Logger2;

/** Error end of MainActivity's alert-flag subscription: the error is logged. */
public final class ObserverFlag implements Consumer<Throwable> {
    public static final ObserverFlag instance = new ObserverFlag();

    @Override
    public final void accept(Throwable throwable) {
        Logger2.logError(throwable);
    }
}
