package metrics;

/** Stand-in for the owner whose frame metrics are tracked (kind 17 holds it with the emoji compat instance). */
public interface FrameMetricsState {
}
