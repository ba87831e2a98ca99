package utils;

/**
 * Stand-in for a merged utility class: okhttp's internal HttpMethod checks, and the event export
 * app.home.ViewClickListener (kind 8) shares, which is app.util.CloseableUtils.toJsonArray.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** As okhttp's HttpMethod.permitsRequestBody: every method but GET and HEAD may carry a body. */
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /** The recent events as the JSON array the export file holds. */
    public static com.google.gson.JsonArray toExportList(java.util.List events) {
        return app.util.CloseableUtils.toJsonArray(events);
    }
}
