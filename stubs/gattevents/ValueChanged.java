// Stands in for the BLE client library's value-changed event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

public final class ValueChanged implements GattEvent {
    public final int value;

    public ValueChanged(int value) {
        this.value = value;
    }
}
