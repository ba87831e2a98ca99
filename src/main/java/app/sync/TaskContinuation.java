package app.sync;

import jobs.JobSupport;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body chosen by kind. Kind 2 (SuspendTaskContinuation variant 2) suspends until the
 * job in target has ended. Kind 7 (app.recordsync.RecordSyncKt.fetchRecordsToSync) is not
 * written here yet.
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
        if (kind != 2) {
            throw new IllegalStateException("TaskContinuation kind " + kind + " has no body here");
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
