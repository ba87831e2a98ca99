package lockpool;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for glide's DiskCacheWriteLocker.WriteLock: a lock and how many threads want it. */
public class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
