/*
 * Carries the identifier of an organisational unit, empty when the key is absent.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrganisationalUnit {
	@SerializedName("identifier")
	@Expose
	val identifier: String = ""
}
