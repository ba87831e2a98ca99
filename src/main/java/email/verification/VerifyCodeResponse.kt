/*
 * Reply to verify_code; valid is nullable, and VerificationRepository treats a missing valid as an
 * invalid code, not an error.
 */
package email.verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyCodeResponse(
    @SerializedName("success") @Expose var success: Boolean = false,
    @SerializedName("valid")   @Expose var valid: Boolean? = null,
    @SerializedName("message") @Expose var message: String? = null,
    @SerializedName("error")   @Expose var error: String? = null
)
