/*
 * Resumes a suspended verifyCode call on the verification repository. It stores the resumed value,
 * re-enters verifyCode with itself as the continuation, and wraps a finished result in an Outcome.
 */
package email.verification;

import java.io.Serializable;

import continuation.BaseContinuation;

import core.Outcome;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VerifyCodeContinuation extends BaseContinuation {

    public int label;
    public final VerificationRepository host;
    public Object result;

    public VerifyCodeContinuation(VerificationRepository verificationRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.host = verificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable verifyCode = this.host.verifyCode(null, null, this);
        // The suspension marker is returned unchanged so the caller keeps waiting, and only a real
        // result is wrapped.
        if (verifyCode == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return verifyCode;
        }
        return new Outcome(verifyCode);
    }
}
