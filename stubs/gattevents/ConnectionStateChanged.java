// Stands in for the BLE client library's connection-state event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

import gattstate.ConnectionState;
import gattstate.GattStatus;

public final class ConnectionStateChanged implements GattEvent {
    public final GattStatus status;
    public final ConnectionState state;

    public ConnectionStateChanged(GattStatus status, ConnectionState state) {
        this.status = status;
        this.state = state;
    }
}
