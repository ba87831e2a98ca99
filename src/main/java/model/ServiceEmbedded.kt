/*
 * Embedded part of a device record, pairing the service user with its organisational unit; both
 * default to fresh empty objects.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceEmbedded {
    @SerializedName("service_user")
    @Expose
    val serviceUser: ServiceUser = ServiceUser()

    @SerializedName("organisational_unit")
    @Expose
    val ou: OrganisationalUnit = OrganisationalUnit()
}
