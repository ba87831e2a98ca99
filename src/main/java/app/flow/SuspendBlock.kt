package app.flow

import app.event.OneShotEvent
import email.verification.EmailVerificationViewModel
import email.verification.RegistrationState
import email.verification.VerificationRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body handed to CoroutineLauncher.launch. Kind 6 asks the mailer to e-mail a
 * verification code to the address in `arg` and posts the outcome to the
 * EmailVerificationViewModel in `target`: LOADING, then CODE_SENT or ERROR.
 */
class SuspendBlock(
    private val target: Any?,
    private val arg: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { requestCode(target as EmailVerificationViewModel, arg as String) }
            .startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun requestCode(viewModel: EmailVerificationViewModel, email: String) {
        viewModel.stateLiveData.postValue(OneShotEvent(RegistrationState.LOADING))
        val result = VerificationRepository.requestCode(email)
        viewModel.stateLiveData.postValue(
            OneShotEvent(if (result.isSuccess) RegistrationState.CODE_SENT else RegistrationState.ERROR)
        )
    }
}
