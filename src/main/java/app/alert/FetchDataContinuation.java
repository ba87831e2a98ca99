package app.alert;

import android.content.Context;

import app.location2.LocationFetcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * AlertSender's one-shot fix in "GPS only when needed" mode (kind 0 the alert, 1 the information
 * SMS; both do the same): waits for LocationFetcher and puts the location, or null, in holder.
 */
public final class FetchDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long each way of getting a fresh fix may take. */
    static final long FIX_TIMEOUT_MILLIS = 10000L;
    /** The oldest last-known location still taken when no fresh fix came. */
    static final long MAX_LOCATION_AGE_MILLIS = 120000L;

    public final Ref.ObjectRef holder;
    public final Context context;
    public final int kind;
    public int label;

    public FetchDataContinuation(Ref.ObjectRef holder, Context context, Continuation completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchDataContinuation(holder, context, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchDataContinuation) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = new LocationFetcher().fetchLocation(context, FIX_TIMEOUT_MILLIS, MAX_LOCATION_AGE_MILLIS, this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        holder.element = result;
        return kotlin.Unit.INSTANCE;
    }
}
