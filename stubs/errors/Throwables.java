// Stands in for kotlin-stdlib's ExceptionsKt.addSuppressed under a decompiler's name.
package errors;

public final class Throwables {
    private Throwables() {
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }
}
