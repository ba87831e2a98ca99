package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Asks the pro backend to send a new password to this e-mail. */
class LoginCodeRequest(
    @SerializedName("email") @Expose private val email: String
)
