package io.sentry.android.core;

import com.bumptech.glide.util.LruCache;

/** Stand-in for glide's LruCache under an obfuscated name (the safe-key cache): a(key) reads, d(key, value) stores. */
public final class p_2 extends LruCache<Object, Object> {
    public p_2(long size) {
        super(size);
    }

    public Object a(Object key) {
        return get(key);
    }

    public void d(Object key, Object value) {
        put(key, value);
    }
}
