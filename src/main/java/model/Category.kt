package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A geo-point category (filter of the emergency map). NONE stands for no filter. */
data class Category(
    @SerializedName("code") @Expose val code: String = "",
    @SerializedName("key") @Expose val key: String = "",
    @SerializedName("label") @Expose val label: String = ""
) {
    companion object {
        @JvmField
        val NONE = Category()
    }
}
