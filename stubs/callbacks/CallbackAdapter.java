package callbacks;

/**
 * Stand-in for an obfuscated multi-role callback; kind picks the role and target is its owner
 * (kind 3: the app.ui.StateHolder of kind 10 that builds it).
 */
public final class CallbackAdapter {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
