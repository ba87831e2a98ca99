// The null checks of checks.Checks under the name com.bumptech.glide.c imports (Kotlin's
// Intrinsics contract).
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Checks.checkParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Checks.checkValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Checks.checkNotNull(value);
    }
}
