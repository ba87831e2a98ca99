// Stands in for the BLE client library's holder of the operation mutex as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package io.sentry.internal.debugmeta;

public final class LockHolder {
    /** A locks.SimpleMutex. */
    public final Object lock;

    public LockHolder(Object lock) {
        this.lock = lock;
    }
}
