// Stands in for Glide's UrlLoader (R8-merged, kind 1): a model loader that hands each URL to the
// wrapped StreamKey loader.
package loader;

public final class StreamLoader implements LoadResult {
    public final Object urlLoader;
    public final int kind;

    public StreamLoader(Object urlLoader, int kind) {
        this.urlLoader = urlLoader;
        this.kind = kind;
    }
}
