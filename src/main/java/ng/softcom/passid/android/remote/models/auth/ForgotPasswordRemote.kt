/*
 * Holds the reply to a password reset request, which carries only a message string.
 */
package ng.softcom.passid.android.remote.models.auth

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRemote(
    @SerializedName("message")
    var message: String,
)
