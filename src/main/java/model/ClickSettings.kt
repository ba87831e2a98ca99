/*
 * Groups the tracking flag and the three gesture configurations from the settings payload; each
 * gesture defaults to a disabled action.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClickSettings {
	/**
	 * The JvmName makes Java callers see isDoNotTrack() rather than getDoNotTrack().
	 */
	@SerializedName("doNotTrack")
	@Expose
	@get:JvmName("isDoNotTrack")
	val doNotTrack: Boolean = false

	@SerializedName("oneClick")
	@Expose
	val oneClick: OneClickAction = OneClickAction()

	@SerializedName("twoClick")
	@Expose
	val twoClick: TwoClickAction = TwoClickAction()

	@SerializedName("longClick")
	@Expose
	val longClick: LongClickAction = LongClickAction()
}
