// Stands in for an obfuscated class the decompile names androidx.emoji2.text.f: the instance
// TaggedPayload hands around (af.b0_2), which io.sentry.internal.debugmeta.c builds as
// play-services' ListenerHolder: it keeps the location listener and its key (field c).
package androidx.emoji2.text;

import remote.ListenerHandle;

public class f {
    public Object b;
    public Object c;

    public f() {
    }

    public f(Object listener) {
        this.b = listener;
        this.c = new ListenerHandle();
    }
}
