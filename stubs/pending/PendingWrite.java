// Stands in for the BLE client library's pending descriptor write as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package pending;

public interface PendingWrite {
    /** Completes the write with the event that answered it. */
    void complete(Object event);
}
