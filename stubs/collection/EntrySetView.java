package collection;

import java.util.Set;

/**
 * Stand-in for the entry set of protobuf's SmallSortedMap.
 */
public interface EntrySetView extends Set {
}
