package common;

/**
 * Stand-in for play-services' Preconditions.checkNotNull.
 */
public final class Guard {
    private Guard() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
