package priority;

/**
 * Stand-in for the default priority of queued fetches.
 */
public final class QueueConfig {
    public static int defaultPriority = 0;

    private QueueConfig() {
    }
}
