/*
 * A file-private singleton error callback whose invoke returns without acting.
 */
package ng.softcom.passid.android.lib

private object StartEnrolmentErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }
}
