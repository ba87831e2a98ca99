package collection;

import androidx.collection.SimpleArrayMap;

/**
 * Stand-in for androidx.collection.SimpleArrayMap under the name the first commit uses.
 */
public class SimpleMap extends SimpleArrayMap {
    public SimpleMap(int capacity) {
        super(capacity);
    }
}
