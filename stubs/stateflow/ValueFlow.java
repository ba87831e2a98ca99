// Stands in for the BLE client library's state flow as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package stateflow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ValueFlow {
    private final MutableStateFlow<Object> flow;

    public ValueFlow(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    /** Sets value; with expected not null, only while the current value is expected. */
    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
