// Stands in for contacts-core's element formatter under a decompiler's name: each element of a
// list value is written as an SQL literal (com.bumptech.glide.c.B), redacted when asked.
package sql;

import kotlin.jvm.functions.Function1;

public final class ValueFormatter implements Function1 {
    public final boolean redact;

    public ValueFormatter(boolean redact) {
        this.redact = redact;
    }

    @Override
    public Object invoke(Object value) {
        return com.bumptech.glide.c.B(value, redact);
    }
}
