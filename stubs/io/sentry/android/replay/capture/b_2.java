// Stands in for sentry-android-replay's property-change task under its obfuscated name: a hands the
// old and new value to the change callback.
package io.sentry.android.replay.capture;

public final class b_2 {
    public final Object previous;
    public final Object next;
    public final kotlin.jvm.functions.Function2 onChange;
    public final int kind;

    public b_2(Object previous, Object next, kotlin.jvm.functions.Function2 onChange, int kind) {
        this.previous = previous;
        this.next = next;
        this.onChange = onChange;
        this.kind = kind;
    }

    public void a() {
        onChange.invoke(previous, next);
    }
}
