// Stands in for the BLE client library's skipped event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

public final class SkippedEvent implements GattEvent {
}
