// Stands in for Glide's ModelLoaderFactory: builds a model loader from the registry.
package loader;

public interface Loader {
    LoadResult createLoader(LoaderRegistry registry);
}
