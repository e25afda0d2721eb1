/*
 * Filters errors for validateProfile: only an UnauthorizedException, or a subclass of it, reaches
 * the wrapped callback, and every other throwable is ignored.
 */
package ng.softcom.passid.android.sdk.data

import ng.softcom.passid.android.core.exception.UnauthorizedException

class ValidateProfileCallback(
    private val callback: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is UnauthorizedException -> {
                callback(throwable)
            }
        }
    }
}
