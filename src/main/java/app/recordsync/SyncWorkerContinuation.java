/*
 * Resumption object for RecordSyncWorker.doWork, keeping the step label and the last result
 * between calls.
 */
package app.recordsync;

import com.norlenor.sherif.shared.recordsync.RecordSyncWorker;

import coroutine.Continuation;

public final class SyncWorkerContinuation extends Continuation {
    public int label;
    public Object result;
    public final RecordSyncWorker this$0;

    public SyncWorkerContinuation(RecordSyncWorker recordSyncWorker, Continuation continuation) {
        super(continuation);
        this.this$0 = recordSyncWorker;
    }

    @Override // coroutine.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping the lower bits, then re-enters doWork with this
        // same object.
        this.label = Integer.MIN_VALUE | this.label;
        return this.this$0.doWork(this);
    }
}
