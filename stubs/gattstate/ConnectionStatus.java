// Stands in for the BLE client library's connection status (state with the GATT status that brought it) as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattstate;

public final class ConnectionStatus {
    public final GattStatus status;
    public final ConnectionState state;

    public ConnectionStatus(GattStatus status, ConnectionState state) {
        this.status = status;
        this.state = state;
    }
}
