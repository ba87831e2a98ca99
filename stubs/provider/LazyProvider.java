package provider;

/**
 * Stand-in for a provider of a system service.
 */
public interface LazyProvider {
    Object get();
}
