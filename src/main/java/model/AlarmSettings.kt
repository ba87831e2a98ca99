/*
 * Describes what happens after an alarm is raised: ringing, when to stop, recording mode and
 * loudspeaker. ClickBehavior reads ringDevice and twilioRecordSettings to build its text.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlarmSettings {
	@SerializedName("ringDevice")
	@Expose
	val ringDevice: Boolean = false

	@SerializedName("stopOnAlarmCaseClosedOnly")
	@Expose
	val stopOnAlarmCaseClosedOnly: Boolean = false

	@SerializedName("record")
	@Expose
	private val record: Boolean = false

	/**
	 * The default NOTHING is the case buildDescription pairs with the description_clic_sans
	 * fragment for both audio lines.
	 */
	@SerializedName("twilioRecordSettings")
	@Expose
	val twilioRecordSettings: TwilioRecordSettings = TwilioRecordSettings.NOTHING

	@SerializedName("twilioLoudSpeakerEnabled")
	@Expose
	val twilioLoudSpeakerEnabled: Boolean = false

}
