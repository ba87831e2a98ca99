package remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A record created on the backend. */
class RecordResponse {
    @SerializedName("id")
    @Expose
    val id: String? = null
}
