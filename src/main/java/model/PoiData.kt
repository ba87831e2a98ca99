package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A place found by the geo-point search. name may hold HTML; distance is not sent by the server,
 * the map screen sets it from the current fix (-1 when unknown).
 */
data class PoiData(
    @SerializedName("name") @Expose val name: String = "",
    @SerializedName("category") @Expose val category: String = "",
    @SerializedName("latitude") @Expose val latitude: Double = 0.0,
    @SerializedName("longitude") @Expose val longitude: Double = 0.0
) {
    var distance: Float = -1.0f
}
