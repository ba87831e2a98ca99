package io.sentry;

/**
 * Stand-in for sentry's ISentryLifecycleToken: closing it releases what acquiring took.
 */
public interface p_2 extends AutoCloseable {
    @Override
    void close();
}
