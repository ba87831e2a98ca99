// Stands in for the BLE client library's characteristic-changed (notification) event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

import gattwrappers.CharacteristicWrapper;

public final class CharacteristicChanged implements CharacteristicEvent {
    public final CharacteristicWrapper characteristic;
    public final Object value;

    public CharacteristicChanged(CharacteristicWrapper characteristic, Object value) {
        this.characteristic = characteristic;
        this.value = value;
    }
}
