package app.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One recipient of a standard alert, as sent to the alert gateway. */
data class ContactRecipient(
    @SerializedName("id") @Expose val recipientId: String,
    @SerializedName("name") @Expose val name: String,
    @SerializedName("phone") @Expose val phone: String,
    @SerializedName("email") @Expose val email: String
)
