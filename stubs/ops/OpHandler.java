package ops;

/**
 * Stand-in for an obfuscated multi-role helper; with kind 18 it is RecyclerView's OpReorderer
 * bound to the adapter helper (app.ui.StateHolder kind 4) that owns it.
 */
public final class OpHandler {
    public final int kind;
    public final Object target;

    public OpHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
