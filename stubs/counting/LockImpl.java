package counting;

import continuation.ResumeHandle;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Stand-in for kotlinx.coroutines' MutexImpl, over the real Mutex.
 */
public final class LockImpl implements LockHandle {
    public final Mutex mutex = MutexKt.Mutex(false);

    @Override
    public Object lock(ResumeHandle continuation) {
        // Always locks with a null owner, unlike Mutex.lock, which takes one.
        return mutex.lock(null, continuation);
    }

    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
