package store;

import entries.StoredEntry;

/** Stand-in for the registry's key source: the key an entry is kept under. */
public interface KeyProvider {
    Object keyOf(StoredEntry entry);
}
