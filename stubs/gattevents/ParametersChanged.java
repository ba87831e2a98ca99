// Stands in for the BLE client library's connection-parameters event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

public final class ParametersChanged implements GattEvent {
    public final Object parameters;

    public ParametersChanged(Object parameters) {
        this.parameters = parameters;
    }
}
