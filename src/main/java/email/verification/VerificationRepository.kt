package email.verification

import app.banished.ServiceProvider
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

object VerificationRepository {

    /**
     * The service is built on first use, not when the object is initialised.
     */
    private val api: VerificationService by lazy {
        ServiceProvider(ServiceProvider.EMAIL).invoke() as VerificationService
    }

    /** Envoi du code de vérification à l'adresse e-mail. */
    suspend fun requestCode(
        email: String
    ): Result<Unit> {
        return try {
            val r0 = api.requestCode(RequestCodeRequest(email = email))
            if (!r0.isSuccessful) {
                return Result.failure(IOException("HTTP ${r0.code()} - ${r0.message()}"))
            }
            // A success status with no body is still a failure, so callers never get success
            // without a server answer.
            val body = r0.body() ?: return Result.failure(IOException("Réponse vide du serveur"))
            if (body.success) Result.success(Unit)
            else Result.failure(Exception(body.error ?: "Erreur inconnue (request_code)"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other thrown exception, including network errors, is returned as a failure and
            // does not reach the caller.
            Result.failure(e)
        }
    }

    /** Vérification du code : true si le serveur indique que le code est valide. */
    suspend fun verifyCode(email: String, code: String): Result<Boolean> {
        return try {
            val r0 = api.verifyCode(VerifyCodeRequest(email = email, code = code))
            if (!r0.isSuccessful) {
                return Result.failure(IOException("HTTP ${r0.code()} - ${r0.message()}"))
            }
            val body = r0.body() ?: return Result.failure(IOException("Réponse vide du serveur"))
            if (!body.success) {
                return Result.failure(Exception(body.error ?: "Erreur inconnue (verify_code)"))
            }
            // A missing valid field counts as false, meaning an incorrect code rather than an
            // error.
            Result.success(body.valid == true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
