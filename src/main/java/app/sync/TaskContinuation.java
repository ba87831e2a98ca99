package app.sync;

import app.records.RecordRepository;
import app.recordsync.SyncCallback;

import coroutines.context.ContactScreen;

import jobs.JobSupport;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body chosen by kind. Kind 2 (SuspendTaskContinuation variant 2) suspends until the
 * job in target has ended. Kind 7 (RecordSyncKt.fetchRecordsToSync) waits for the record
 * repository in target to load the signed-in user's pending records and returns them; a failed
 * load gives an empty list (SyncCallback).
 */
public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;
    public int label;

    public TaskContinuation(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TaskContinuation(target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TaskContinuation) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 7) {
            if (label == 0) {
                label = 1;
                SafeContinuation<Object> waiting = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
                ContactScreen receiver = waiting::resumeWith;
                ((RecordRepository) target).loadRecords(new SyncCallback(receiver, 0), new SyncCallback(receiver, 1));
                return waiting.getOrThrow();
            }
            return result;
        }
        if (label == 0) {
            label = 1;
            if (((JobSupport) target).joinLater(this)) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
