package token;

/**
 * Stand-in for play-services' Preconditions.checkArgument.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    /**
     * The message comes first here, unlike play-services' checkArgument(condition, message).
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
