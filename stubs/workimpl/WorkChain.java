// Stands in for WorkManager's WorkContinuationImpl under a decompiler's name: the chain of work to enqueue.
package workimpl;

import androidx.work.impl.WorkContinuationImpl;

public final class WorkChain {
    public final WorkContinuationImpl continuation;

    public WorkChain(WorkContinuationImpl continuation) {
        this.continuation = continuation;
    }
}
