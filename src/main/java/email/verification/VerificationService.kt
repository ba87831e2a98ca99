/*
 * Retrofit interface that posts both actions to the same email_verification.php endpoint; the
 * action field in each request body tells them apart.
 */
package email.verification

import retrofit2.Response as r0_2
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

interface VerificationService {

    @o_2("email_verification.php")
    suspend fun requestCode(@a_2 body: RequestCodeRequest): r0_2<RequestCodeResponse>

    @o_2("email_verification.php")
    suspend fun verifyCode(@a_2 body: VerifyCodeRequest): r0_2<VerifyCodeResponse>
}
