/*
 * Parses a name/value entry; only value is readable from outside, and both default to empty
 * strings.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NameValuePair {
    @SerializedName("name")
    @Expose
    private var name: String = ""

    @SerializedName("value")
    @Expose
    val value: String = ""
}
