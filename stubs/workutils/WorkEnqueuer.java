// Stands in for WorkManager's EnqueueRunnable entry under a decompiler's name: enqueue writes the
// chain to the database and schedules it.
package workutils;

import androidx.work.impl.utils.EnqueueRunnable;

public final class WorkEnqueuer {
    private WorkEnqueuer() {
    }

    public static void enqueue(workimpl.WorkChain chain) {
        new EnqueueRunnable(chain.continuation).run();
    }
}
