package metadata.support;

/** Stand-in for kotlin-reflect's NameResolver: the strings and class names a metadata proto refers to by index. */
public interface NameTable {
    String getString(int index);

    String getQualifiedClassName(int index);

    boolean isLocalClassName(int index);
}
