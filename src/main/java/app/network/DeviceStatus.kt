/*
 * Gson model of one device entry, holding its uuid and a state string.
 */
package app.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceStatus(
    @SerializedName("uuid") @Expose val uuid: String = "",
    @SerializedName("state") @Expose val state: String = ""
)
