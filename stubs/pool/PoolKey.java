package pool;

/**
 * Stand-in for Glide's Poolable: a pool key that returns itself to its key pool.
 */
public interface PoolKey {
    void offer();
}
