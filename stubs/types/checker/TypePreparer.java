package types.checker;

/** Stand-in for kotlin-reflect's KotlinTypePreparer.Default (types are checked as they are). */
public final class TypePreparer {
    public static final TypePreparer DEFAULT = new TypePreparer();

    private TypePreparer() {
    }
}
