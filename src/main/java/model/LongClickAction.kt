/*
 * Long-press gesture settings parsed from the settings payload, converted by toClickBehavior into
 * the shared ClickBehavior shape.
 */
package model

import app.network.AlarmEventType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LongClickAction {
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
	 * Passes the fields positionally in ClickBehavior's constructor order. The same postAlarm
	 * instance is shared rather than copied, and the private upload frequency becomes readable on
	 * the result.
	 */
	fun toClickBehavior(): ClickBehavior {
		return ClickBehavior(enabled, generatedEvent, postAlarm, gpsPositionServerUploadFrequencyInSeconds)
	}
}
