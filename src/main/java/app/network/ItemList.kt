/*
 * Gson model of the "items" array of DeviceStatus entries, which defaults to empty.
 */
package app.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemList(
    @SerializedName("items") @Expose val items: Array<DeviceStatus> = arrayOf()
)
