// Stands in for Tink's PrimitiveRegistry.Builder under its obfuscated name: a the primitive
// constructors, b the primitive wrappers (TaggedPayload copies both).
package y6;

import java.util.HashMap;
import java.util.Map;

public class m_2 {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
}
