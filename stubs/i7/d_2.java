// Stands in for firebase-encoders-json's data encoder configuration under its obfuscated name: a the
// object encoders, b the value encoders, c the fallback encoder, d whether nulls are skipped.
package i7;

import java.util.Map;

public final class d_2 {
    public final Map a;
    public final Map b;
    public final Object c;
    public final boolean d;

    public d_2(Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.a = objectEncoders;
        this.b = valueEncoders;
        this.c = fallbackEncoder;
        this.d = ignoreNullValues;
    }
}
