/*
 * Parses a token grant reply whose snake_case keys map onto properties; any key absent from the
 * JSON keeps its empty or zero default.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccessTokenResponse {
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
