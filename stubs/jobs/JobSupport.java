// Stands in for kotlinx's JobSupport under an invented name (SuspendTaskContinuation variant 2):
// a job's state, IncompleteState while it runs, then its value or a CompletedExceptionally;
// stateUpdater reads and swaps it.
package jobs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobSupport {
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "state");

    volatile Object state = IncompleteState.ACTIVE;

    private final List<kotlin.coroutines.Continuation<Object>> waiters = new ArrayList<>();

    /** Ends the job with value, or with failure when failure is not null, and resumes those joining it. */
    public final void complete(Object value, Throwable failure) {
        Object end = failure != null ? new CompletedExceptionally(failure) : value;
        if (!stateUpdater.compareAndSet(this, IncompleteState.ACTIVE, end)) {
            return;
        }
        List<kotlin.coroutines.Continuation<Object>> joined;
        synchronized (waiters) {
            joined = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (kotlin.coroutines.Continuation<Object> waiter : joined) {
            waiter.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    /** Resumes waiter once the job has ended; false, with nothing kept, when it has ended already. */
    public final boolean joinLater(kotlin.coroutines.Continuation<Object> waiter) {
        synchronized (waiters) {
            if (!(state instanceof IncompleteState)) {
                return false;
            }
            waiters.add(waiter);
            return true;
        }
    }
}
