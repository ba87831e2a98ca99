/*
 * Runs one code-verification attempt in the registration flow and registers the account once the
 * code is valid. It checks the entered code, calls VerificationRepository.verifyCode, then calls
 * the view model's userRepository.register, and posts each outcome to stateLiveData as a
 * OneShotEvent. The view model's retryCount persists across attempts, so wrong codes add up toward
 * the limit. Because the class is a suspend lambda, it can be launched directly as a coroutine
 * block.
 */
package email.verification

import app.auth.AuthResult
import app.event.OneShotEvent
import model.User
import util.ResultUtils
import work.trigger.Logger2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VerifyCodeAction(
    private val code: String,
    private val verifyViewModel: EmailVerificationViewModel,
    private val email: String,
    private val firstName: String,
    private val lastName: String,
    private val password: String
) : suspend (CoroutineScope) -> Unit {
    /** As the click listener builds it: the block it launches, with no completion yet. */
    constructor(
        code: String,
        verifyViewModel: EmailVerificationViewModel,
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(code, verifyViewModel, email, firstName, lastName, password)

    /** Launched as a coroutine block: runs the verification in the launching scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            // A blank code is rejected locally as INCORRECT_CODE, with no network call and no
            // retry used up.
            if (code.isBlank()) {
                verifyViewModel.stateLiveData.postValue(OneShotEvent(RegistrationState.INCORRECT_CODE))
                return
            }

            verifyViewModel.stateLiveData.postValue(OneShotEvent(RegistrationState.LOADING))

            val result = VerificationRepository.verifyCode(email, code)

            // A failed Result covers HTTP errors, empty bodies, server-reported errors and thrown
            // exceptions, and all of them show as ERROR; a successful Result carries whether the
            // code is valid.
            if (result.isSuccess) {
                val valid = result.getOrThrow()
                if (valid) {
                    // AccountManager.register adds the three random tokens the account creation sends.
                    val user = User(
                        firstname = firstName, lastname = lastName,
                        email = email, password = password
                    )

                    val reg = verifyViewModel.userRepository.register(user)
                    if (reg == AuthResult.SUCCESS) {
                        verifyViewModel.stateLiveData.postValue(OneShotEvent(RegistrationState.SUCCESS))
                    } else {
                        verifyViewModel.stateLiveData.postValue(OneShotEvent(RegistrationState.ERROR))
                    }
                } else {
                    // Worked case: on the third wrong code, retryCount goes from 2 to 3, so
                    // MAX_TRIES_REACHED is posted instead of INCORRECT_CODE.
                    verifyViewModel.retryCount++
                    if (verifyViewModel.retryCount >= 3) {
                        verifyViewModel.stateLiveData.postValue(OneShotEvent(RegistrationState.MAX_TRIES_REACHED))
                    } else {
                        verifyViewModel.stateLiveData.postValue(OneShotEvent(RegistrationState.INCORRECT_CODE))
                    }
                }
            } else {
                verifyViewModel.stateLiveData.postValue(OneShotEvent(RegistrationState.ERROR))
            }
        } catch (e: Exception) {
            // An exception is only logged, so no state follows the LOADING already posted.
            Logger2.warn(e)
        }
    }
}
