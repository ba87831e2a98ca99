// Stands in for sentry-android-replay's persistable property delegate under its obfuscated name: a
// the value, b the strategy that owns it, c the change callback (old value, new value).
package io.sentry.android.replay.capture;

import java.util.concurrent.atomic.AtomicReference;

public final class c {
    public final AtomicReference a;
    public final e_2 b;
    public final kotlin.jvm.functions.Function2 c;

    public c(Object initial, e_2 owner, kotlin.jvm.functions.Function2 onChange) {
        this.a = new AtomicReference(initial);
        this.b = owner;
        this.c = onChange;
    }
}
