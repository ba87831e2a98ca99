package calls;

/**
 * Stand-in for retrofit's Call as its callback receives it.
 */
public interface SyncCall {
}
