/*
 * Holds the effective settings of one button gesture and turns its post-alarm settings into
 * readable text. OneClickAction, TwoClickAction and LongClickAction each produce one through
 * toClickBehavior, passing their four fields in constructor order. buildDescription reads only
 * postAlarm, so enabled, generatedEvent and the upload frequency never change the text.
 */
package model

import android.content.Context
import app.network.AlarmEventType
import com.domiedigital.geozen.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import work.trigger.Logger2

class ClickBehavior (
    @SerializedName("enabled")
    @Expose
    val enabled: Boolean = false,

    @SerializedName("generatedEvent")
    @Expose
    val generatedEvent: AlarmEventType = AlarmEventType.EMERGENCY,

    @SerializedName("postAlarm")
    @Expose
    val postAlarm: AlarmSettings = AlarmSettings(),

    @SerializedName("gpsPositionServerUploadFrequencyInSeconds")
    @Expose
    val gpsPositionServerUploadFrequencyInSeconds: Int = 30
)
{

    /**
     * Construit automatiquement la description en fonction des paramètres de twilioRecordSettings et ringDevice
     */
    fun buildDescription(context: Context): String {
        // Starts from the base sentence; each branch below appends two fragments, one for audio
        // recording and one for the audio meeting, each preceded by either the avec or the sans
        // string.
        var description = context.getString(R.string.description_clic_base)

        try {
            // Example: TWILIO_WITHOUT_RECORD gives base + sans + audio_record + avec +
            // audio_meeting. The record fragment takes avec only for TWILIO_WITH_RECORD and
            // RECORD_WITHOUT_TWILIO; the meeting fragment only for TWILIO_WITH_RECORD and
            // TWILIO_WITHOUT_RECORD.
            when (postAlarm.twilioRecordSettings) {
                TwilioRecordSettings.NOTHING -> {
                    description += " " + context.getString(R.string.description_clic_sans) + " " + context.getString(R.string.description_clic_audio_record)
                    description += " " + context.getString(R.string.description_clic_sans) + " " + context.getString(R.string.description_clic_audio_meeting)
                }

                TwilioRecordSettings.TWILIO_WITH_RECORD -> {
                    description += " " + context.getString(R.string.description_clic_avec) + " " + context.getString(R.string.description_clic_audio_record)
                    description += " " + context.getString(R.string.description_clic_avec) + " " + context.getString(R.string.description_clic_audio_meeting)

                }

                TwilioRecordSettings.RECORD_WITHOUT_TWILIO -> {
                    description += " " + context.getString(R.string.description_clic_avec) + " " + context.getString(R.string.description_clic_audio_record)
                    description += " " + context.getString(R.string.description_clic_sans) + " " + context.getString(R.string.description_clic_audio_meeting)
                }

                TwilioRecordSettings.TWILIO_WITHOUT_RECORD -> {
                    description += " " + context.getString(R.string.description_clic_sans) + " " + context.getString(R.string.description_clic_audio_record)
                    description += " " + context.getString(R.string.description_clic_avec) + " " + context.getString(R.string.description_clic_audio_meeting)
                }
            }
        }
        catch (e: Exception) {
            // A failure is only logged: the text keeps whatever was appended before the exception,
            // and the ring suffix below is still added.
            Logger2.w(e)
        }

        // Sits outside the try, so every returned description ends with one of these two literal
        // phrases, which are not looked up in resources.
        description += if (postAlarm.ringDevice) " alarme sonore" else " alerte silencieuse"

        return description
    }
}
