package app.collect;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the entries of a provider map, sized for the number of entries expected. */
public final class MapBuilder {
    public final Map map;

    public MapBuilder(int expectedSize) {
        map = new LinkedHashMap(expectedSize * 4 / 3 + 1);
    }
}
