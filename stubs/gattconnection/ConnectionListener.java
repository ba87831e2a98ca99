// Stands in for the BLE client library's connection-state listener as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattconnection;

import gattstate.ConnectionState;
import gattstate.GattStatus;

public interface ConnectionListener {
    void onConnectionStateChanged(ConnectionState state, GattStatus status);
}
