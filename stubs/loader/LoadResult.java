// Stands in for Glide's ModelLoader as a ModelLoaderFactory (loader.Loader) builds it.
package loader;

public interface LoadResult {
}
