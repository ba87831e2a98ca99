/*
 * Answer to the check; isBanished reads false when absent.
 */
package com.norlenor.sherif.user.banished

import com.google.gson.annotations.SerializedName

data class CheckBanishedUserResponse(
    @SerializedName("isBanished") val isBanished: Boolean = false
)
