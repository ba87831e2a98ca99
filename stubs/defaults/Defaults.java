package defaults;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for okhttp's empty default of Request.Builder's tags (an empty map).
 */
public final class Defaults {
    public static final Map<Object, Object> EMPTY = Collections.emptyMap();

    private Defaults() {
    }
}
