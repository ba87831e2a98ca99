package hooks;

/** Stand-in for the factory hook whose newLifecycleState PlayServicesHelper implements. */
public interface CacheHook {
    Object newLifecycleState();
}
