/*
 * Wraps a reply whose payload sits under the _embedded key, defaulting to an empty
 * EmbeddedContent.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmbeddedResponse {
    @SerializedName("_embedded")
    @Expose
    val embedded: EmbeddedContent = EmbeddedContent()
}
