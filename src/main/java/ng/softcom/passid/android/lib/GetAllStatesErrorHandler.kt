/*
 * An error callback for Throwables that ignores every error it receives.
 */
package ng.softcom.passid.android.lib

internal class GetAllStatesErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
