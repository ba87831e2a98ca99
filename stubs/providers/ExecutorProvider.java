// Stands in for an obfuscated provider: get() yields an executor.
package providers;

public interface ExecutorProvider {
    Object get();
}
