// Stands in for RxJava's null check under its obfuscated name (TaggedDispatcher kind 15).
package ee;

public final class c0_2 {
    private c0_2() {
    }

    /** Throws when value is null. */
    public static void f(Object value) {
        java.util.Objects.requireNonNull(value, "scheduler is null");
    }
}
