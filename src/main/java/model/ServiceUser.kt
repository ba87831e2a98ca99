package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The service user a pro device belongs to, with the names the server gives it. */
class ServiceUser {
    @SerializedName("uuid")
    @Expose
    val uuid: String = ""

    @SerializedName("first_name")
    @Expose
    val firstName: String? = null

    @SerializedName("last_name")
    @Expose
    val lastName: String? = null
}
