// Stands in for kotlin-reflect's ClassKind under its obfuscated name (TaggedDispatcher renders the
// keyword by ordinal, in this order); a is isSingleton.
package ne;

public enum f {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT;

    public boolean a() {
        return this == OBJECT || this == ENUM_ENTRY;
    }
}
