package cache;

/**
 * Stand-in for a supplier interface: get() yields the value.
 */
public interface CacheHook {
    Object get();
}
