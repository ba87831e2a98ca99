/*
 * Holds access and refresh tokens under camelCase keys, unlike the snake_case keys of
 * AccessTokenResponse.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenPair {
    @SerializedName("accessToken")
    @Expose
    val accessToken: String = ""

    @SerializedName("refreshToken")
    @Expose
    val refreshToken: String = ""
}
