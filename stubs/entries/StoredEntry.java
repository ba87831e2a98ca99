package entries;

/** Stand-in for an entry the registry keeps under the key its KeyProvider gives. */
public interface StoredEntry {
}
