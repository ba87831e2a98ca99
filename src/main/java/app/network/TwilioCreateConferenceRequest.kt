/*
 * Request body whose conferenceName defaults to the SHARED_PREF_SUBSCRIPTION_UUID preference read
 * through b2.j_3, or "" when b2.j_3 is null.
 */
package app.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.sentry.b2
import prefs.PreferencesWrapper

data class TwilioCreateConferenceRequest(
    @SerializedName("conferenceName") @Expose val conferenceName: String =
        b2.j_3?.let { (it.target as PreferencesWrapper).getString("SHARED_PREF_SUBSCRIPTION_UUID", "") } ?: ""
)
