// Stands in for the BLE client library's discovered services of a connection as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattservices;

import gattclient.GattClient;

import io.sentry.internal.debugmeta.LockHolder;
import io.sentry.util.StateHolder;

import java.util.List;

public final class ServicesHolder {
    public final GattClient gattClient;
    public final List services;
    public final LockHolder operationLock;
    public final StateHolder states;

    public ServicesHolder(GattClient gattClient, List services, LockHolder operationLock, StateHolder states) {
        this.gattClient = gattClient;
        this.services = services;
        this.operationLock = operationLock;
        this.states = states;
    }
}
