package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Body for a password grant of the pro account, beside RefreshTokenRequest's refresh_token grant. */
class LoginRequest(
    username: String = "",
    password: String = ""
) {

    @SerializedName("client_id")
    @Expose
    private val clientId: String = "YOUR_CLIENT_ID"

    @SerializedName("grant_type")
    @Expose
    private val grantType: String = "password"

    @SerializedName("username")
    @Expose
    private val username: String = username

    @SerializedName("password")
    @Expose
    private val password: String = password
}
