// Stands in for the BLE client library's GATT client as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattclient;

public final class GattClient {
    /** The platform BluetoothGatt. */
    public final Object gatt;

    public GattClient(Object gatt) {
        this.gatt = gatt;
    }
}
