package pool;

import java.util.ArrayList;

/**
 * Stand-in for Glide's GroupedLinkedMap.LinkedEntry: one bucket of values in a circular
 * most-recently-used list (a new entry links to itself).
 */
public final class PoolEntry {
    public final Object key;
    public ArrayList values;
    public PoolEntry prev;
    public PoolEntry next;

    public PoolEntry(Object key) {
        this.key = key;
        this.prev = this;
        this.next = this;
    }
}
