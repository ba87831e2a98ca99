/*
 * Binder proxy for the telemetry service; binder, descriptor and int go to BinderProxy unchanged.
 */
package telemetry;

import android.os.IBinder;

import binder.BinderProxy;

public final class TelemetryServiceProxy extends BinderProxy {
    public TelemetryServiceProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
