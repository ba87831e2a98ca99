// Stands in for the BLE client library's other attribute event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

public final class GenericAttributeEvent implements AttributeEvent {
}
