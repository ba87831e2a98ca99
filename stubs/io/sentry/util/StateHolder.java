// Stands in for the BLE client library's connection state flows as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package io.sentry.util;

public final class StateHolder {
    /** The stateflow.ValueFlow of the connection status. */
    public final Object connectionState;
    /** The stateflow.ValueFlow of the last value-changed event. */
    public final Object valueState;

    public StateHolder(Object connectionState, Object valueState) {
        this.connectionState = connectionState;
        this.valueState = valueState;
    }
}
