package types.model;

/** Stand-in for kotlin-reflect's CaptureStatus: why a type was captured. */
public enum CaptureMode {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
