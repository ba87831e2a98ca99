package cachehook;

/** Stand-in for glide's DiskCacheWriteLocker as the disk cache calls it: releaseLock(key). */
public interface CacheHook {
    void releaseLock(String safeKey);
}
