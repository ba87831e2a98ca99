/*
 * Holds the items array of uuid objects, an empty array when the key is absent.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemsList {
    @SerializedName("items")
    @Expose
    val items: Array<UuidResponse> = arrayOf()
}
