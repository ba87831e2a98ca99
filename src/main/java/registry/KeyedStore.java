/*
 * Pairs a MapFactory with an initially empty String-keyed LinkedHashMap, which keeps entries in
 * insertion order.
 */
package registry;

import app.map.MapFactory;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyedStore {

    public KeyedStore(MapFactory source) {
        Map<String, Object> entries = new LinkedHashMap<>();
        this.source = source;
        this.entries = entries;
    }

    public final MapFactory source;
    public final Map<String, Object> entries;
}
