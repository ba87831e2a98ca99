// Stands in for Glide's GlideUrl: the model (a URL) a stream loader is registered for.
package loader;

public final class StreamKey {
    public final String url;

    public StreamKey(String url) {
        this.url = url;
    }
}
