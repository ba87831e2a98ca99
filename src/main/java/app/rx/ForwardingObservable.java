/*
 * Subscribes to a SourceObservable through an adapter chosen by mode. Mode 0 uses GuardedObserver,
 * which unwraps successful responses to their bodies; any other mode uses DelegatingObserver kind
 * 0. ResponseCallAdapter chooses the mode.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ForwardingObservable extends Observable {

    public final int mode;
    public final SourceObservable source;

    public ForwardingObservable(final SourceObservable source, final int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void subscribeActual(final Observer observer) {
        switch (mode) {
            case 0: {
                final Observer specific = new GuardedObserver(observer);
                source.subscribe(specific);
                break;
            }
            default: {
                final Observer specific = new DelegatingObserver(0, observer);
                source.subscribe(specific);
                break;
            }
        }
    }
}
