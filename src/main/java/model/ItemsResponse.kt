/*
 * Outer layer of a list reply: _embedded, then ItemsList, then each item's uuid.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemsResponse {
    @SerializedName("_embedded")
    @Expose
    val embedded: ItemsList = ItemsList()
}
