package app.network;

/**
 * The one setting that moves the app's backends: when the system property "backend.url" is set
 * (e.g. http://127.0.0.1:8765/), every base URL the clients are built with is served from there,
 * with the host it names as the first path segment; otherwise the URL stays as written.
 */
public final class BaseUrl {
    private BaseUrl() {
    }

    public static String of(String url) {
        String backend = System.getProperty("backend.url");
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        return backend + url.replaceFirst("^https?://", "");
    }
}
