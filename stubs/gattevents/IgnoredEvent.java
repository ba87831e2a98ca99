// Stands in for the BLE client library's ignored event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

public final class IgnoredEvent implements GattEvent {
}
