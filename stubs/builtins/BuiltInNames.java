package builtins;

/** Stand-in for kotlin-reflect's StandardNames.FqNames: the built-in class names the deserializer checks. */
public final class BuiltInNames {
    public static final String classReference = "kotlin.reflect.KClass";

    private BuiltInNames() {
    }
}
