// Stands in for an R8-merged RxJava Function class of RxAndroidBle under its obfuscated name; kind 6
// (ClientStateObservable) maps whether location services are on to the client state.
package rc;

import io.reactivex.functions.Function;

import lb.j_2;

public final class b_2 implements Function<Object, Object> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((Boolean) value) ? j_2.READY : j_2.LOCATION_SERVICES_NOT_ENABLED;
    }
}
