package calls;

/**
 * Stand-in for retrofit's Response as its callback receives it.
 */
public class SyncResponse {
}
