package ng.softcom.passid.android.remote.models.auth

import com.google.gson.annotations.SerializedName

import ng.softcom.passid.android.remote.models.ApiError

/**
 * token sits at the top level beside data; every field defaults, which gives Gson a no-arg
 * constructor.
 */
data class AuthRemote(
    @SerializedName("data")
    var data: AccountRemote? = null,
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("error")
    var error: ApiError? = null,
)
