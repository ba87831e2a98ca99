package androidx.emoji2.text;

import location.CallbackTarget;

/**
 * Stand-in for an obfuscated runnable that reports a failed font load's status to its callback.
 */
public final class j_2 implements Runnable {
    public final CallbackTarget callback;
    public final int status;
    public final int kind;

    public j_2(CallbackTarget callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onDone(status);
    }
}
