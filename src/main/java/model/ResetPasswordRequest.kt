/*
 * Request body for resetting a password with a reset token; all four constructor arguments are
 * copied into fields sent under the keys shown.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResetPasswordRequest (
	userToken: String = "",
	token: String = "",
	password: String = "",
	confirmPassword: String = ""
) {
	/**
	 * The userToken argument is sent under the key user.
	 */
	@SerializedName("user")
	@Expose
	private var user: String = userToken

	@SerializedName("token")
	@Expose
	private var token: String = token

	@SerializedName("password")
	@Expose
	private var password: String = password

	@SerializedName("confirm_password")
	@Expose
	private var confirmPassword: String = confirmPassword
}
