// Stands in for the BLE client library's read characteristic event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

import gattwrappers.CharacteristicWrapper;

public final class CharacteristicRead implements CharacteristicEvent {
    public final CharacteristicWrapper characteristic;

    public CharacteristicRead(CharacteristicWrapper characteristic) {
        this.characteristic = characteristic;
    }
}
