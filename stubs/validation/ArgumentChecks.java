// Stands in for play-services' argument check (Preconditions.checkArgument, message first) that
// LocationRequest.Builder runs and the first commit shows inlined under an invented name.
package validation;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void check(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
