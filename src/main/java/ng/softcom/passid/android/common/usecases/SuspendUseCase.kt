/*
 * Runs a subclass's suspending execute on the injected dispatcher, turning failures into a null
 * result plus an onError callback.
 */
package ng.softcom.passid.android.common.usecases

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

abstract class SuspendUseCase<in PARAMS, T>(
    private val postExecutionThread: IPostExecutionThread
) {

    abstract suspend fun execute(params: PARAMS? = null): T

    // Runs on the post-execution dispatcher; failures go to onError and yield null.
    suspend operator fun invoke(params: PARAMS? = null, onError: (Throwable) -> Unit = {}): T? {
        return withContext(postExecutionThread.getDispatcher()) {
            try {
                execute(params)
            } catch (cancellation: CancellationException) {
                // Rethrown so cancellation still stops the caller instead of being reported
                // through onError as an ordinary failure.
                throw cancellation
            } catch (error: Throwable) {
                onError(error)
                null
            }
        }
    }
}
