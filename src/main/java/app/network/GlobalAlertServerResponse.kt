/*
 * Gson model of the server reply that carries an alertId string.
 */
package app.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GlobalAlertServerResponse(
    @SerializedName("alertId") @Expose val alertId: String = ""
)
