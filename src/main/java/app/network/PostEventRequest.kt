/*
 * Builds the JSON body that posts an alarm event through Gson. It carries the device uuid, the
 * event type, and an optional position, speed, accuracy, end flag, message and external link. The
 * device uuid is read from preferences each time an instance is built without one, so every new
 * request picks up the current stored value.
 */
package app.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.sentry.b2
import prefs.PreferencesWrapper

/**
 * The device default reads SHARED_PREF_DEVICE_UUID from b2.j_3's target cast to
 * PreferencesWrapper. When b2.j_3 is null the uuid falls back to "", and a target of any other
 * type throws ClassCastException. The event type defaults to EMERGENCY.
 */
data class PostEventRequest(
    @SerializedName("device") @Expose val deviceUuid: String =
        b2.j_3?.let { (it.target as PreferencesWrapper).getString("SHARED_PREF_DEVICE_UUID", "") } ?: "",
    @SerializedName("event_type") @Expose val eventType: AlarmEventType =
        AlarmEventType.EMERGENCY,
    @SerializedName("latitude") @Expose val latitude: Float? = null,
    @SerializedName("longitude") @Expose val longitude: Float? = null,
    @SerializedName("speed") @Expose val speed: Float? = null,
    @SerializedName("accuracy") @Expose val accuracy: Int? = null,
    @SerializedName("end_event") @Expose val endEvent: Boolean? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("external_link") @Expose val externalLink: String? = null
) {
    /** The form the pro event reporter calls: the device read as by default; `defaults` is the compiled default mask. */
    constructor(eventType: AlarmEventType, latitude: Float?, longitude: Float?, speed: Float?, accuracy: Int?,
                endEvent: Boolean?, message: String?, externalLink: String?, @Suppress("UNUSED_PARAMETER") defaults: Int) :
            this(eventType = eventType, latitude = latitude, longitude = longitude, speed = speed, accuracy = accuracy,
                endEvent = endEvent, message = message, externalLink = externalLink)

    // Replaces the generated data-class toString so that it spells out every field, labelling the
    // uuid as deviceUUID.
    override fun toString(): String {
        return "PostEventRequest(" +
                "deviceUUID=$deviceUuid," +
                " eventType=$eventType," +
                " latitude=$latitude," +
                " longitude=$longitude," +
                " speed=$speed," +
                " accuracy=$accuracy," +
                " endEvent=$endEvent," +
                " message=$message," +
                " externalLink=$externalLink)"
    }
}
