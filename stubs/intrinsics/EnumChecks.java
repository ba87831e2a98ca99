package intrinsics;

/** Stand-in for Kotlin's Intrinsics.checkNotNullParameter on an enum passed as its 1-based number (0 = null). */
public final class EnumChecks {
    private EnumChecks() {
    }

    public static void checkNotNull(int kind, String name) {
        if (kind == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
