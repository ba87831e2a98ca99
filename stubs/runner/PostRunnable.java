package runner;

import location.CallbackTarget;

/**
 * Stand-in for an obfuscated multi-role runnable (kind 15: hand a loaded typeface to its callback).
 */
public final class PostRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public PostRunnable(Object target, Object value, int kind, boolean unused) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((CallbackTarget) target).onDone(value);
        }
    }
}
