/*
 * Carries the email, password and device from the login form into LoginViewModel as one intent.
 */
package ng.softcom.passid.android.sdk.presentation.auth.login

import ng.softcom.passid.android.domain.model.Device

internal sealed class LoginIntent {
    data class AttemptLogin(val email: String, val password: String, val device: Device) : LoginIntent()
}
