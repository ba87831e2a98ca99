/*
 * Request body for a password change; constructor arguments are copied into private fields sent
 * under snake_case keys.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordRequest (
    newPassword: String? = "",
    tokenToUpdatePassword: String = "",
    confirmNewPassword: String? = ""
) {
    @SerializedName("new_password")
    @Expose
    private var newPassword: String? = newPassword

    /**
     * The second argument, tokenToUpdatePassword, is what goes out as current_password.
     */
    @SerializedName("current_password")
    @Expose
    private var currentPassword: String = tokenToUpdatePassword

    @SerializedName("confirm_new_password")
    @Expose
    private var confirmNewPassword: String? = confirmNewPassword
}
