/*
 * Builds a name/value entry to send. The type field is always initialized to string, whatever the
 * value holds, and the constructor accepts only non-null text.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TypedNameValue (
    name: String = "",
    value: String = ""
) {
    @SerializedName("name")
    @Expose
    private var name: String? = name

    @SerializedName("value")
    @Expose
    private var value: String? = value

    @SerializedName("type")
    @Expose
    private var type: String? = "string"
}
