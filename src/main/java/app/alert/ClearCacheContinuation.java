package app.alert;

import app.auth.AccountManager;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The background step AlertSender launches after the alert SMS, with the account and the alert
 * position; its result is not used. Nothing in the code, its resources or the backends' calls
 * says what it did, so it only completes (see README, "Not known").
 */
public final class ClearCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountManager userRepository;
    public final double latitude;
    public final double longitude;

    public ClearCacheContinuation(AccountManager userRepository, double latitude, double longitude, Continuation completion) {
        super(2, completion);
        this.userRepository = userRepository;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearCacheContinuation(userRepository, latitude, longitude, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearCacheContinuation) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
