package storage;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin-reflect's LockBasedStorageManager: makes memoized functions (debug name kept). */
public class LockStorage {
    public final String debugText;

    public LockStorage(String debugText) {
        this.debugText = debugText;
    }

    public MemoizedFunction createMemoizedFunction(final Function1<Object, Object> compute) {
        final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<>();
        return key -> cache.computeIfAbsent(key, compute::invoke);
    }
}
