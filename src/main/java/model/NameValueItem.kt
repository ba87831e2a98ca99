/*
 * A JSON name/value pair; a field stays null when its key is absent.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NameValueItem {
    @SerializedName("name")
    @Expose
    val name: String? = null

    @SerializedName("value")
    @Expose
    val value: String? = null
}
