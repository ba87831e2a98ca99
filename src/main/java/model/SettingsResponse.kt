/*
 * Top-level settings reply; the gesture configuration sits under the settings key.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SettingsResponse {
	@SerializedName("settings")
	@Expose
	val settings: ClickSettings = ClickSettings()
}
