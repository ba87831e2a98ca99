// Stands in for kotlin-reflect's service loader helper under its obfuscated name: a lists the
// registered ye.k_2 extensions (none are registered here).
package ye;

import java.util.Collections;

public final class j_2 {
    public static Iterable a() {
        return Collections.emptyList();
    }
}
