// Stands in for kotlin-reflect's FqNameUnsafe under its obfuscated name: the dotted name; f gives its
// path segments.
package rf;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final String fqName;

    public d_2(String fqName) {
        this.fqName = fqName;
    }

    /** The names between the dots, in order; none for the root (empty) name. */
    public static List<e_2> f(d_2 name) {
        List<e_2> segments = new ArrayList<>();
        if (name.fqName.isEmpty()) {
            return segments;
        }
        for (String part : name.fqName.split("\\.")) {
            segments.add(() -> part);
        }
        return segments;
    }

    /** The last path segment. */
    public String shortName() {
        int dot = fqName.lastIndexOf('.');
        return dot < 0 ? fqName : fqName.substring(dot + 1);
    }
}
