package io.sentry.hints;

/**
 * Stand-in for sentry's hints.Backfillable: marks an event filled in after the fact.
 */
public interface b_2 extends Backfillable {
}
