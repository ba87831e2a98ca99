// Stands in for the BLE client library's ready-for-service-discovery event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

public final class ReadyForDiscovery implements GattEvent {
}
