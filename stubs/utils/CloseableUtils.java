package utils;

/**
 * Stand-in for okhttp's internal HttpMethod checks.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** As okhttp's HttpMethod.permitsRequestBody: every method but GET and HEAD may carry a body. */
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
