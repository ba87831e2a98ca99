// Stands in for RxAndroidBle's ClientStateObservable under its obfuscated name, as PipelineStep case 6
// reads it: h the adapter wrapper, i the adapter state observable, j the location-services-ok
// observable.
package ub;

import io.reactivex.Observable;

public final class f {
    public final m_2 h;
    public final Observable i;
    public final Observable j;

    public f(m_2 adapterWrapper, Observable adapterStates, Observable locationServicesOk) {
        this.h = adapterWrapper;
        this.i = adapterStates;
        this.j = locationServicesOk;
    }
}
