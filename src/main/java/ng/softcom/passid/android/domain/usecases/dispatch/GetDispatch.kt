/*
 * Fetches one dispatch by its id from the repository in a suspend use case, and returns the
 * nullable result unchanged.
 */
package ng.softcom.passid.android.domain.usecases.dispatch

import javax.inject.Inject
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.model.Dispatch
import ng.softcom.passid.android.domain.repository.IDispatchRepository

class GetDispatch @Inject constructor(
    private val repository: IDispatchRepository,
    postExecutionThread: IPostExecutionThread,
) : SuspendUseCase<GetDispatch.Params, Dispatch?>(postExecutionThread) {

    /**
     * Params must not be null: the !! throws NullPointerException before the repository is
     * reached.
     */
    override suspend fun execute(params: Params?): Dispatch? = repository.getDispatchById(params!!.id)

    /**
     * Wraps the dispatch id as the only input.
     */
    data class Params(val id: String)
}
