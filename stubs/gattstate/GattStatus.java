// Stands in for the BLE client library's GATT status as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattstate;

public enum GattStatus {
    SUCCESS
}
