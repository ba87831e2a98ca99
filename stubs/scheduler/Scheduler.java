package scheduler;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * Stand-in for a scheduler whose worker pool takes tasks from a priority queue.
 */
public class Scheduler {
    public final Pool pool = new Pool();

    /** The worker pool and its queue. */
    public static final class Pool {
        public final PriorityBlockingQueue<Object> queue = new PriorityBlockingQueue<>();
    }
}
