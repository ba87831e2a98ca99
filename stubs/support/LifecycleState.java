package support;

/** Stand-in for the fresh state object PlayServicesHelper's newLifecycleState hands out. */
public final class LifecycleState {
}
