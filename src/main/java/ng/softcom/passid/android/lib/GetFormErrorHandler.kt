/*
 * An error callback for Throwables that ignores every error it receives.
 */
package ng.softcom.passid.android.lib

internal class GetFormErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
