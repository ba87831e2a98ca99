// Stands in for kotlin-reflect's KotlinBuiltIns checks under its obfuscated name (TaggedDispatcher):
// E whether a type's class is the given built-in, F isNothing, y isAnyOrNullableAny. Classes are
// told apart by name, as the stand-in descriptors carry no package; e is the name Unit.
package ke;

public final class i_2 {
    public static final rf.e_2 e = () -> "Unit";

    private i_2() {
    }

    public static boolean E(ig.x_2 type, rf.d_2 fqName) {
        return isClassNamed(type, fqName.shortName());
    }

    public static boolean F(ig.x_2 type) {
        return isClassNamed(type, "Nothing");
    }

    public static boolean y(ig.x_2 type) {
        return isClassNamed(type, "Any");
    }

    private static boolean isClassNamed(ig.x_2 type, String name) {
        ne.h_2 classifier = type.E0().i();
        return classifier instanceof ne.e_2 && name.equals(classifier.getName().b());
    }
}
