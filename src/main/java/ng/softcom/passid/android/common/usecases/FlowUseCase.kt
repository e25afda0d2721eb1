/*
 * Wraps a subclass's flow so its upstream work runs on the dispatcher from IPostExecutionThread;
 * callers use invoke rather than execute.
 */
package ng.softcom.passid.android.common.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in PARAMS, T>(
    private val postExecutionThread: IPostExecutionThread
) {

    abstract fun execute(params: PARAMS? = null): Flow<T>

    operator fun invoke(params: PARAMS? = null): Flow<T> {
        return execute(params).flowOn(postExecutionThread.getDispatcher())
    }
}
