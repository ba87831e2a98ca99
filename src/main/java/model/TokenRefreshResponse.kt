/*
 * Parses the reply to a token refresh, with the same snake_case keys and empty or zero defaults as
 * AccessTokenResponse.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenRefreshResponse {
    @SerializedName("access_token")
    @Expose
    val accessToken: String = ""

    @SerializedName("expires_in")
    @Expose
    private val expiresIn: Int = 0

    @SerializedName("refresh_token")
    @Expose
    val refreshToken: String = ""
}
