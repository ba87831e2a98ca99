package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The _embedded part of the pro account's device list. */
class EmbeddedContent {
    @SerializedName("devices")
    @Expose
    val devices: List<DeviceInfo> = emptyList()
}
