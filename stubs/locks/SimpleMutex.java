// Stands in for the BLE client library's operation mutex as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package locks;

import java.util.concurrent.Semaphore;

public final class SimpleMutex {
    private final Semaphore permit = new Semaphore(1);

    /** Takes the mutex if it is free; false when it is held. */
    public boolean tryLock() {
        return permit.tryAcquire();
    }

    public void unlock() {
        permit.release();
    }
}
