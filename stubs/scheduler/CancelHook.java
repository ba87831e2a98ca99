package scheduler;

/**
 * Stand-in for the consumer that drops a queued task when its fetch is cancelled.
 */
public final class CancelHook {
    public final Object queue;
    public final ScheduledTask task;

    public CancelHook(Object queue, ScheduledTask task) {
        this.queue = queue;
        this.task = task;
    }
}
