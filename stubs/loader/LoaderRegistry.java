// Stands in for Glide's MultiModelLoaderFactory: the loader registered for a model and data class.
package loader;

public interface LoaderRegistry {
    Object build(Class<?> modelClass, Class<?> dataClass);
}
