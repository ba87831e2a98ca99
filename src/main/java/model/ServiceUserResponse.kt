package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A pro service user with its named settings. */
class ServiceUserResponse {
    @SerializedName("settings")
    @Expose
    val settings: ServiceUserSettings? = null
}
