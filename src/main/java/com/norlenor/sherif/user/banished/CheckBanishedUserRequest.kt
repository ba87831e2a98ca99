package com.norlenor.sherif.user.banished

import com.google.gson.annotations.SerializedName

/** Who asks: the pro user and the device. */
data class CheckBanishedUserRequest(
    @SerializedName("firstname") val firstname: String?,
    @SerializedName("lastname") val lastname: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("androidId") val androidId: String?
)
