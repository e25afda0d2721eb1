/*
 * Holds an account as the API returns it, with the id read from the JSON _id key and personal
 * details nested in profile.
 */
package ng.softcom.passid.android.remote.models.auth

import com.google.gson.annotations.SerializedName

data class AccountRemote(
    @SerializedName("_id")
    var _id: String,
    @SerializedName("username")
    var username: String,
    @SerializedName("accountType")
    var accountType: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("profile")
    var profile: ProfileRemote,
)
