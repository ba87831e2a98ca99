// Stands in for the BLE client library's characteristic with its notification channel and descriptor writers as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattservices;

import gattwrappers.CharacteristicWrapper;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CharacteristicEntry {
    public final CharacteristicWrapper characteristic;
    /** Notified values, in order. */
    public final Queue<Object> notificationChannel = new ConcurrentLinkedQueue<>();
    public final List descriptors;

    public CharacteristicEntry(CharacteristicWrapper characteristic, List descriptors) {
        this.characteristic = characteristic;
        this.descriptors = descriptors;
    }
}
