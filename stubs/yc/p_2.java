// Stands in for an R8-merged RxJava 2 operator class under its obfuscated name: mode 3 delays the
// subscription to source until other emits (delaySubscription), mode 2 resubscribes to source when
// the flow the handler makes from its completions emits (repeatWhen).
package yc;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableDelaySubscriptionOther;
import io.reactivex.internal.operators.observable.ObservableRepeatWhen;

public final class p_2 extends Observable {
    public final ObservableSource source;
    public final Object other;
    public final int mode;

    public p_2(ObservableSource source, Object other, int mode) {
        this.source = source;
        this.other = other;
        this.mode = mode;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        if (mode == 3) {
            new ObservableDelaySubscriptionOther(source, (ObservableSource) other).subscribe(observer);
        } else {
            new ObservableRepeatWhen(source, (Function) other).subscribe(observer);
        }
    }
}
