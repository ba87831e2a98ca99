/*
 * Request body for an OAuth2 refresh-token grant: a fixed client id and grant type, plus the
 * refresh token given to the constructor.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RefreshTokenRequest(
    refreshToken: String = ""
) {

    @SerializedName("client_id")
    @Expose
    private val clientId: String = "YOUR_CLIENT_ID"

    @SerializedName("grant_type")
    @Expose
    private val grantType: String = "refresh_token"

    @SerializedName("refresh_token")
    @Expose
    private val refreshToken: String = refreshToken
}
