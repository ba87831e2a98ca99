/*
 * Top-level Gson model whose "_embedded" object holds the ItemList of device statuses.
 */
package app.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmbeddedResponse(
    @SerializedName("_embedded") @Expose val embedded: ItemList = ItemList()
)
