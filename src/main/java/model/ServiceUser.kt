package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The service user a pro device belongs to. */
class ServiceUser {
    @SerializedName("uuid")
    @Expose
    val uuid: String = ""
}
