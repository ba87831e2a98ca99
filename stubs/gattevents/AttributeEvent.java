// Stands in for the BLE client library's attribute (characteristic or descriptor) event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

public interface AttributeEvent extends GattEvent {
}
