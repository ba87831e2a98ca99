// Stands in for the BLE client library's descriptor event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

public interface DescriptorEvent extends AttributeEvent {
}
