package lockpool;

import java.util.ArrayDeque;
import java.util.Queue;

/** Stand-in for glide's DiskCacheWriteLocker.WriteLockPool: up to ten released locks kept for reuse. */
public class WriteLockPool {
    public final Queue<WriteLock> locks = new ArrayDeque<>();

    public WriteLockPool(int unused) {
    }
}
