package inject;

/** Stand-in for dagger's Factory: get() builds the instance from the held sources. */
public interface CacheHook {
    Object get();
}
