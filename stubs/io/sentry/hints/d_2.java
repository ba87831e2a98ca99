package io.sentry.hints;

/**
 * Stand-in for sentry's hints.Cached: marks an event read back from the disk cache.
 */
public interface d_2 extends Cached {
}
