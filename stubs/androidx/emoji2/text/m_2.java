package androidx.emoji2.text;

import calls.Hints;
import calls.SyncCall;
import calls.SyncResponse;

/**
 * Stand-in for an obfuscated runnable (a retrofit executor callback): kind 7 hands the response to
 * the callback, kind 8 the failure.
 */
public final class m_2 implements Runnable {
    public final Object call;
    public final Hints callback;
    public final Object value;
    public final int kind;

    public m_2(Object call, Hints callback, Object value, int kind) {
        this.call = call;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        SyncCall syncCall = call instanceof SyncCall ? (SyncCall) call : null;
        if (kind == 7) {
            callback.dispatchResult(syncCall, (SyncResponse) value);
        } else {
            callback.dispatchError(syncCall, (Throwable) value);
        }
    }
}
