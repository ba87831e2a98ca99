package resolver;

/** Stand-in for kotlin-reflect's metadata NameResolver (string and qualified-name tables; the same thing as
 * metadata.support.NameTable). */
public interface NameResolver extends metadata.support.NameTable {
}
