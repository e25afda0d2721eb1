package ng.softcom.passid.android.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Generic response envelope; success has no default, so building one in code must pass it.
 */
data class RemoteModel<T> (
    @SerializedName("data") var data: T? = null,
    @SerializedName("success") var success: Boolean,
    @SerializedName("message") var message: String? = null,
    @SerializedName("error") var error: ApiError? = null,
)
