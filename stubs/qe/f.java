// Stands in for kotlin-reflect's AbstractTypeAliasDescriptor under its obfuscated name
// (TaggedDispatcher): n is its visibility, t its declared type parameters.
package qe;

public abstract class f {
    public af.p_2 n;

    public abstract java.util.List t();
}
