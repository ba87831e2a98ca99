/*
 * Reply to request_code; success defaults to false when absent, and error becomes
 * VerificationRepository's failure message.
 */
package email.verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestCodeResponse(
    @SerializedName("success") @Expose var success: Boolean = false,
    @SerializedName("message") @Expose var message: String? = null,
    @SerializedName("error")   @Expose var error: String? = null
)
