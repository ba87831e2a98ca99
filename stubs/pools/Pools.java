package pools;

import com.bumptech.glide.util.pool.FactoryPools;

/** Stand-in for glide's FactoryPools.threadSafe: a synchronized pool filled by the factory. */
public final class Pools {
    private Pools() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object threadSafe(int size, Object factory) {
        return FactoryPools.threadSafe(size, (FactoryPools.Factory) factory);
    }
}
