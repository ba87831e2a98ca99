// Stands in for the BLE client library's GATT connection (the app's Kotlin ble.gatt.GattConnection routes its events itself and has
// none of these members) as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattconnection;

import gattclient.GattClient;

import io.sentry.internal.debugmeta.LockHolder;
import io.sentry.util.StateHolder;

import listeners.ServicesListener;

import stateflow.ValueFlow;

public final class ConnectionCore {
    public final GattClient gattClient;
    public final LockHolder connectionCallback;
    public final StateHolder connectionStateHolder;
    public final ValueFlow servicesFlowHolder = new ValueFlow(null);
    public final ValueFlow parametersState = new ValueFlow(null);
    public ConnectionListener connectionJob;
    public ServicesListener servicesCallback;

    public ConnectionCore(GattClient gattClient, LockHolder connectionCallback, StateHolder connectionStateHolder) {
        this.gattClient = gattClient;
        this.connectionCallback = connectionCallback;
        this.connectionStateHolder = connectionStateHolder;
    }
}
