package counting;

import continuation.ResumeHandle;

/**
 * Stand-in for kotlinx.coroutines' Mutex: lock suspends until free, unlock releases.
 */
public interface LockHandle {
    Object lock(ResumeHandle continuation);

    void unlock(Object owner);
}
