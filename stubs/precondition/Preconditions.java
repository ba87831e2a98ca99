package precondition;

/** Stand-in for glide's util.Preconditions: checkNotNull(value, message). */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
