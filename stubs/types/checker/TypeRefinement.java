package types.checker;

/** Stand-in for kotlin-reflect's KotlinTypeRefiner.Default (no refinement). */
public final class TypeRefinement {
    public static final TypeRefinement DEFAULT = new TypeRefinement();

    private TypeRefinement() {
    }
}
