package util.cache;

/**
 * Stand-in for the object-pool factory hook that CacheFactory passes along with its pool (glide's
 * FactoryPools internals); no caller in the tree invokes a member of it.
 */
public interface ResourceHook {
}
