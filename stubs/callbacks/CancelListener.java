package callbacks;

/**
 * Stand-in for an obfuscated multi-role cancel listener; kind picks the role and target is the
 * consumer it notifies.
 */
public final class CancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
