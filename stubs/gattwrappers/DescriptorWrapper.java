// Stands in for the BLE client library's GATT descriptor wrapper as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattwrappers;

import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

public final class DescriptorWrapper {
    public final BluetoothGattDescriptor gattDescriptor;
    public final CharacteristicWrapper characteristic;

    public DescriptorWrapper(BluetoothGattDescriptor gattDescriptor, CharacteristicWrapper characteristic) {
        this.gattDescriptor = gattDescriptor;
        this.characteristic = characteristic;
    }

    public UUID uuid() {
        return gattDescriptor.getUuid();
    }
}
