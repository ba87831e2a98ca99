package sync;

/** Stand-in for the configuration ActionDispatcher kind 9 passes to ContactDataSource.load. */
public class SyncConfig {
}
