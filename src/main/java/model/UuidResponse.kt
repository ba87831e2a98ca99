/*
 * Parses a single object's uuid, empty when the key is missing.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UuidResponse {
    @SerializedName("uuid")
    @Expose
    val uuid: String = ""
}
