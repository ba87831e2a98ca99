// Stands in for an obfuscated kotlin-reflect lambda class (af.c): kind picks the body, target its
// owner. TaggedPayload builds kind 2, which looks a name up in its owner's map.
package af;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    public final int kind;
    public final Object target;

    public c(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object name) {
        return ((Map) ((app.bridge.TaggedPayload) target).first).get(name);
    }
}
