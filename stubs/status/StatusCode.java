package status;

/**
 * Stand-in for tink's KeyStatus: whether a key in a keyset is enabled, disabled or destroyed.
 */
public enum StatusCode {
    ENABLED, DISABLED, DESTROYED
}
