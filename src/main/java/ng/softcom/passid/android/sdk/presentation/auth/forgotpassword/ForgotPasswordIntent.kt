/*
 * Intents sent by the forgot-password screen; ResetPassword carries the entered email.
 */
package ng.softcom.passid.android.sdk.presentation.auth.forgotpassword

internal sealed class ForgotPasswordIntent {
    data class ResetPassword(val email: String) : ForgotPasswordIntent()
}
