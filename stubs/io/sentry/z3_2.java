package io.sentry;

/** Stands in for the sentry internal holding the time (ms) the SDK started; older replay caches are pruned against it. */
public final class z3_2 {
    public static final long f_2 = System.currentTimeMillis();
    private z3_2() {}
}
