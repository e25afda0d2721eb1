/*
 * Holds no directions: only a private constructor and an empty companion object.
 */
package ng.softcom.passid.android.sdk.presentation.auth.login

class LoginFragmentDirections private constructor() {
    companion object
}
