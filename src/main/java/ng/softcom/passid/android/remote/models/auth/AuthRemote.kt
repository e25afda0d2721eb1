/*
 * Holds a login reply, with the account in data, a top-level token and an optional error. Because
 * every property has a default, missing keys keep them, so success stays false.
 */
package ng.softcom.passid.android.remote.models.auth

import com.google.gson.annotations.SerializedName

import ng.softcom.passid.android.remote.models.ApiError

data class AuthRemote(
    @SerializedName("data")
    val data: AccountRemote? = null,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("error")
    val error: ApiError? = null,
)
