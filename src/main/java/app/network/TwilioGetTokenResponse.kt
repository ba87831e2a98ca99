/*
 * Gson model of the token reply, holding a success flag and the token string.
 */
package app.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TwilioGetTokenResponse(
    @SerializedName("success") @Expose val success: Boolean = false,
    @SerializedName("token") @Expose val token: String = ""
)
