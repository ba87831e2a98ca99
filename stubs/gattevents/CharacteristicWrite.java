// Stands in for the BLE client library's write characteristic event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

import gattwrappers.CharacteristicWrapper;

public final class CharacteristicWrite implements CharacteristicEvent {
    public final CharacteristicWrapper characteristic;

    public CharacteristicWrite(CharacteristicWrapper characteristic) {
        this.characteristic = characteristic;
    }
}
