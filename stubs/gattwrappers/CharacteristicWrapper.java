// Stands in for the BLE client library's GATT characteristic wrapper as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattwrappers;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public final class CharacteristicWrapper {
    public final BluetoothGattCharacteristic gattCharacteristic;

    public CharacteristicWrapper(BluetoothGattCharacteristic gattCharacteristic) {
        this.gattCharacteristic = gattCharacteristic;
    }

    public UUID uuid() {
        return gattCharacteristic.getUuid();
    }
}
