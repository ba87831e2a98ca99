package app.collect;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/** Collects the class-to-provider entries of a factory map, sized for the entries expected. */
public final class MapBuilder {
    public final Map<Class<?>, Provider<?>> map;

    public MapBuilder(int expectedSize) {
        map = new LinkedHashMap<>(expectedSize * 4 / 3 + 1);
    }
}
