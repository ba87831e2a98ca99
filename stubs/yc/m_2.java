// Stands in for an R8-merged RxJava 2 operator class under its obfuscated name: mode 1 is
// distinctUntilChanged, mode 3 skips the first item (as RxAndroidBle's ClientStateObservable uses them).
package yc;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class m_2 extends Observable {
    public final ObservableSource source;
    public final int mode;

    public m_2(ObservableSource source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable upstream = Observable.wrap(source);
        (mode == 3 ? upstream.skip(1) : upstream.distinctUntilChanged()).subscribe(observer);
    }
}
