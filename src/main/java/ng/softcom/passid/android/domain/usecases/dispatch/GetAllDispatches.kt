/*
 * Exposes the repository's stream of all dispatches as a flow use case, and passes the
 * post-execution thread straight to the FlowUseCase base class.
 */
package ng.softcom.passid.android.domain.usecases.dispatch

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.common.usecases.FlowUseCase
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.domain.model.Dispatch
import ng.softcom.passid.android.domain.repository.IDispatchRepository

class GetAllDispatches @Inject constructor(
    private val repository: IDispatchRepository,
    postExecutionThread: IPostExecutionThread,
) : FlowUseCase<Void, List<Dispatch>>(postExecutionThread) {

    /**
     * The parameter type is java.lang.Void, which has no instances, so callers can only pass null;
     * the value is ignored.
     */
    override fun execute(params: Void?): Flow<List<Dispatch>> = repository.observeDispatches()
}
