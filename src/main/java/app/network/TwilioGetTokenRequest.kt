/*
 * Token request body whose identity defaults to the SHARED_PREF_SUBSCRIPTION_UUID preference, the
 * same value the conference request uses as its name.
 */
package app.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.sentry.b2
import prefs.PreferencesWrapper

data class TwilioGetTokenRequest(
    @SerializedName("identity") @Expose val identity: String =
        b2.j_3?.let { (it.target as PreferencesWrapper).getString("SHARED_PREF_SUBSCRIPTION_UUID", "") } ?: ""
)
