package io.sentry;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for sentry's Hint: named values in a (a), guarded by lock c, whose a() acquires it and
 * hands back the token that releases it.
 */
public final class f0_2 {
    public final HashMap a = new HashMap();
    public final Lock c = new Lock();

    /** Stores value under name. */
    public void c(Object value, String name) {
        try (p_2 token = c.a()) {
            a.put(name, value);
        }
    }

    /** The value under name when it is a type instance, else null. */
    public Object b(String name, Class type) {
        try (p_2 token = c.a()) {
            Object value = a.get(name);
            return type.isInstance(value) ? value : null;
        }
    }

    /** Stand-in for sentry's AutoClosableReentrantLock. */
    public static final class Lock extends ReentrantLock {
        public p_2 a() {
            lock();
            return this::unlock;
        }
    }
}
