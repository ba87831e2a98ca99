/*
 * Holds the JDK's shared empty map.
 */
package collections;

import java.util.Collections;
import java.util.Map;

/** Stand-in for kotlin's EmptyMap. */
public final class EmptyMapHolder {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMapHolder() {
    }
}
