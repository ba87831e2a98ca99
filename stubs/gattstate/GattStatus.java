// Stands in for the BLE client library's GATT status as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattstate;

import diagnostics.StatusAnalysis;

public enum GattStatus {
    SUCCESS;

    /** The analysis of the last connection that ended with a failure status. */
    public static StatusAnalysis analysis;
}
