package provision;

/** Stand-in for a dagger-style Provider inside WorkManager/transport internals: get() gives the value. */
public interface ValueProvider {
    Object get();
}
