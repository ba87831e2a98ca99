package lookup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the table CommonUtils.lookup reads: known results by key.
 */
public final class LookupTable {
    public static final Map ENTRIES = new ConcurrentHashMap();

    private LookupTable() {
    }
}
