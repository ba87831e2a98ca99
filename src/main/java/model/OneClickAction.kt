/*
 * Single-press gesture settings parsed from the settings payload, converted by toClickBehavior
 * into the shared ClickBehavior shape.
 */
package model

import app.network.AlarmEventType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OneClickAction {
	@SerializedName("enabled")
	@Expose
	val enabled: Boolean = false

	@SerializedName("generatedEvent")
	@Expose
	val generatedEvent: AlarmEventType = AlarmEventType.EMERGENCY

	@SerializedName("postAlarm")
	@Expose
	val postAlarm:AlarmSettings = AlarmSettings()

	@SerializedName("gpsPositionServerUploadFrequencyInSeconds")
	@Expose
	private val gpsPositionServerUploadFrequencyInSeconds: Int = 30

	/**
	 * Arguments follow ClickBehavior's constructor order. postAlarm is passed by reference, not
	 * copied, and the private upload frequency becomes public on the result.
	 */
	fun toClickBehavior(): ClickBehavior {
		return ClickBehavior(enabled, generatedEvent, postAlarm, gpsPositionServerUploadFrequencyInSeconds)
	}
}
