package passwordreset;

import app.event.OneShotEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import resetpassword.ResetPasswordViewModel;

/**
 * Started by ActivityResetPasswordPro with the link's last two path segments: keeps the token hash
 * and the segment before it (the user) on the view model, then asks for the new password (ERROR
 * shows the password entry).
 */
public final class UpdatePasswordJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetPasswordViewModel viewModel;
    public final String tokenHash;
    public final String typeOfToken;

    public UpdatePasswordJob(ResetPasswordViewModel viewModel, String tokenHash, String typeOfToken, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.tokenHash = tokenHash;
        this.typeOfToken = typeOfToken;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdatePasswordJob(viewModel, tokenHash, typeOfToken, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdatePasswordJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.token = tokenHash;
        viewModel.user = typeOfToken;
        viewModel.state.postValue(new OneShotEvent(ResetPasswordError.ERROR));
        return Unit.INSTANCE;
    }
}
