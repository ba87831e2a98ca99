package dblock;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.bridge.TypeSystemHolder;

/**
 * Stand-in for Room's ExclusiveLock: one thread lock per database path, shared by every opener in
 * the process, and (when asked) a file lock on "path.lck" that guards across processes.
 */
public final class DatabaseLock {
    private static final HashMap<String, ReentrantLock> threadLocks = new HashMap<>();

    public final ReentrantLock threadLock;
    public final TypeSystemHolder fileLock;

    public DatabaseLock(String fileName, boolean processLock) {
        synchronized (threadLocks) {
            ReentrantLock lock = threadLocks.get(fileName);
            if (lock == null) {
                lock = new ReentrantLock();
                threadLocks.put(fileName, lock);
            }
            threadLock = lock;
        }
        fileLock = processLock ? new TypeSystemHolder(fileName) : null;
    }
}
