package resolver;

/** Stand-in for kotlin-reflect's metadata NameResolver (string and qualified-name tables). */
public interface NameResolver {
}
