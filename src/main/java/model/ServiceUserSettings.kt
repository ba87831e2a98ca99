/*
 * The settings' name/value items from JSON; null when the key is absent.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceUserSettings {
    @SerializedName("items")
    @Expose
    val items: Array<NameValueItem>? = null
}
