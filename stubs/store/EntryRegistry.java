package store;

import entries.StoredEntry;

/** Stand-in for a registry that keeps entries by key. */
public interface EntryRegistry {
    void register(StoredEntry entry);
}
