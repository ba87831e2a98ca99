package io.sentry.android.core;

/**
 * Stand-in for sentry's hints.ApplyScopeData: marks an event that takes the scope's data anyway.
 */
public interface l0_2 extends io.sentry.hints.ApplyScopeData {
}
