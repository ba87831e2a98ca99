// Stands in for the BLE client library's GATT service wrapper as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattwrappers;

import android.bluetooth.BluetoothGattService;

public final class ServiceWrapper {
    public final BluetoothGattService gattService;

    public ServiceWrapper(BluetoothGattService gattService) {
        this.gattService = gattService;
    }
}
