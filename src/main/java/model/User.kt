/*
 * Account profile and session data: identity, contact details, language, credits, credentials and
 * tokens, each mapped to a JSON key. As a Serializable data class it can be stored or passed
 * whole, and copy() lets callers change single fields.
 */
package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality and hashCode cover all 18 constructor properties, tokens included, so two copies
 * differing only in accessToken are unequal. countryCode is the only string with a non-empty
 * default, FR.
 */
data class User(
    @SerializedName("id")
    @Expose
    var id: String = "",

    @SerializedName("firstname")
    @Expose
    var firstname: String = "",

    @SerializedName("lastname")
    @Expose
    var lastname: String = "",

    @SerializedName("phoneNumber")
    @Expose
    var phoneNumber: String = "",

    @SerializedName("countryName")
    @Expose
    var countryName: String = "",

    @SerializedName("countryCode")
    @Expose
    var countryCode: String = "FR",

    @SerializedName("email")
    @Expose
    var email: String = "",

    @SerializedName("password")
    @Expose
    var password: String = "",

    @SerializedName("language")
    @Expose
    var language: String = "",

    @SerializedName("calls_credit")
    @Expose
    private var calls_credit: String = "",

    @SerializedName("sms_credit")
    @Expose
    private var sms_credit: String = "",

    @SerializedName("isTemporaryPassword")
    @Expose
    private var isTemporaryPassword: Boolean = false,

    @SerializedName("authenticationToken")
    @Expose
    private var authenticationToken: String = "",

    @SerializedName("recordsRemoteSync")
    @Expose
    var recordsRemoteSync: Boolean = false,

    @SerializedName("accessToken")
    @Expose
    var accessToken: String = "",

    @SerializedName("refreshToken")
    @Expose
    var refreshToken: String = "",

    @SerializedName("username")
    @Expose
    var username: String = "",

    @SerializedName("accountType")
    @Expose
    var accountType: String = "",
) : Serializable
