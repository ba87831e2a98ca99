package timeout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import support.AlertDialogBuilder;

/**
 * Stand-in for okio's AsyncTimeout node: its timeout, optional deadline, place in the shared
 * queue and state, with the shared queue, lock and condition the watchdog waits on.
 */
public class TimeoutNode {
    public static final long idleTimeoutMillis = 60000L;
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final AlertDialogBuilder queue = new AlertDialogBuilder();
    public static TimeoutNode head;

    public long timeoutNanos;
    public boolean hasDeadline;
    public long timeoutAt;
    public int index = -1;
    public int state;
    private long deadline;

    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadline;
    }

    /** Called by the watchdog once the node has expired. */
    public void timedOut() {
    }
}
