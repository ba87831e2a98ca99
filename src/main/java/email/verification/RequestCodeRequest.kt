/*
 * Gson body for the request_code action; callers pass only the email, while the key, the
 * uppercased tenant and the action come from defaults.
 */
package email.verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestCodeRequest(
    @SerializedName("api_key") @Expose private val api_key: String = "YOUR_API_KEY",
    @SerializedName("tenant") @Expose private val tenant: String = "exampletenant".uppercase(),
    @SerializedName("action") @Expose private val action: String = "request_code",
    @SerializedName("email") @Expose private val email: String
)
