/*
 * These are the states the login screen moves through: Idle at start, LoggingIn while working,
 * then Error with a Throwable or Success with the Account.
 */
package ng.softcom.passid.android.sdk.presentation.auth.login

import ng.softcom.passid.android.domain.model.Account

internal sealed class LoginState {
    object Idle : LoginState()
    object LoggingIn : LoginState()
    data class Error(val error: Throwable) : LoginState()
    data class Success(val account: Account) : LoginState()
}
