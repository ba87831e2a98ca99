// Stands in for kotlin-reflect's TypeAttributes under its obfuscated name: j the shared empty
// instance, otherwise built from the list of attributes.
package ig;

import java.util.Collections;
import java.util.List;

public class i0_2 {
    public static final i0_2 j = new i0_2(Collections.emptyList());
    public final List attributes;

    public i0_2(List attributes) {
        this.attributes = attributes;
    }
}
