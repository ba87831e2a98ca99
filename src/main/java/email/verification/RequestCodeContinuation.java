/*
 * Resumes a suspended requestCode call on the verification repository by passing itself back as
 * the continuation. A finished result is wrapped in an Outcome.
 */
package email.verification;

import continuation.BaseContinuation;

import core.Outcome;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RequestCodeContinuation extends BaseContinuation {

    public final VerificationRepository host;
    public Object result;
    public int label;

    public RequestCodeContinuation(VerificationRepository verificationRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.host = verificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit makes label negative before requestCode is re-entered with this same
        // object.
        this.label |= Integer.MIN_VALUE;
        Object requestCode = this.host.requestCode(null, this);
        if (requestCode == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestCode;
        }
        return new Outcome(requestCode);
    }
}
