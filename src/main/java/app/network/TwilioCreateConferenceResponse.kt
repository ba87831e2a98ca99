/*
 * Gson model of the create-conference reply. It holds a success flag plus the conference name, pin
 * and meeting url, which default to false or "" when absent.
 */
package app.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TwilioCreateConferenceResponse(
    @SerializedName("success") @Expose val success: Boolean = false,
    @SerializedName("conferenceName") @Expose val conferenceName: String = "",
    @SerializedName("pin") @Expose val pin: String = "",
    @SerializedName("meetingUrl") @Expose val meetingUrl: String = ""
)
