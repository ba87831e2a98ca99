/*
 * Gson body for verify_code: callers pass the email and the entered code, while the key and the
 * action take defaults, and no tenant field is sent.
 */
package email.verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyCodeRequest(
    @SerializedName("api_key") @Expose private val api_key: String = "YOUR_API_KEY",
    @SerializedName("action") @Expose private val action: String = "verify_code",
    @SerializedName("email")  @Expose private val email: String,
    @SerializedName("code")   @Expose private val code: String
)
