/*
 * Builds an m_2 from a new ObjectPool of the requested size, the caller's ResourceHook, and one
 * shared PlayServicesHelper created once in the static initializer.
 */
package util.cache;

import io.sentry.util.m_2;

import app.pool.ObjectPool;
import app.verify.PlayServicesHelper;

public abstract class CacheFactory {
    public static final PlayServicesHelper cache;

    static {
        cache = new PlayServicesHelper(25);
    }

    public static m_2 newCache(int poolSize, ResourceHook resourceHook) {
        return new m_2(new ObjectPool(poolSize), resourceHook, cache);
    }
}
