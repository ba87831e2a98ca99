// Stands in for an obfuscated androidx runnable holder; kind 20 (the one b4.b_2 makes) runs a
// sentry-replay change task.
package androidx.activity;

public final class i_2 implements Runnable {
    public final int h;
    public final Object i;

    public i_2(int kind, Object target) {
        this.h = kind;
        this.i = target;
    }

    @Override
    public void run() {
        ((io.sentry.android.replay.capture.b_2) this.i).a();
    }
}
