/*
 * Parses a device record: its uuid plus an _embedded object carrying the service user and
 * organisational unit.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceInfo {

	@SerializedName("uuid")
	@Expose
	val uuid: String = ""

	@SerializedName("state")
	@Expose
	private val state: String = ""

	@SerializedName("_embedded")
	@Expose
	val embedded: ServiceEmbedded = ServiceEmbedded()
}
