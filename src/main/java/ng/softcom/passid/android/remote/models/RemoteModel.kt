/*
 * Wraps an API reply: data holds the payload and success the outcome, while message and error
 * carry optional text or an ApiError.
 */
package ng.softcom.passid.android.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteModel<T> (
    @SerializedName("data") val data: T? = null,
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: ApiError? = null,
)
