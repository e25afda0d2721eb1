/*
 * Holds the personal details nested in an account reply. AccountRemote.toEntity copies every field
 * except blacklisted.
 */
package ng.softcom.passid.android.remote.models.auth

import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys differ from the property names: phoneNumber maps to phone, and stateData maps to
 * state.
 */
data class ProfileRemote(
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("middleName")
    var middleName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("phoneNumber")
    var phone: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("lga")
    var lga: String,
    @SerializedName("stateData")
    var state: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("blacklisted")
    var blacklisted: Boolean,
    @SerializedName("imageUrl")
    var imageUrl: String,
)
