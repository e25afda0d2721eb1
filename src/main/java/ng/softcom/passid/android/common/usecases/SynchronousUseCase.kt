/*
 * Calls execute on the caller's thread, turning Exceptions (not Errors) into onError plus null; T
 * may itself be null.
 */
package ng.softcom.passid.android.common.usecases

abstract class SynchronousUseCase<in PARAMS, T> {

    abstract fun execute(params: PARAMS? = null): T

    open operator fun invoke(params: PARAMS? = null, onError: (Exception) -> Unit = {}): T? {
        return try {
            execute(params)
        } catch (e: Exception) {
            onError(e)
            null
        }
    }
}
