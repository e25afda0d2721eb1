/*
 * Exposes the repository's Flow of complaint lists unchanged, adding no mapping or filtering;
 * params is ignored, so null is the only value a Void parameter can take here. The post-execution
 * thread goes to FlowUseCase.
 */
package ng.softcom.passid.android.domain.usecases.request

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.common.usecases.FlowUseCase
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.domain.model.Request
import ng.softcom.passid.android.domain.repository.IRequestRepository

/** The stored complaints, refreshed in the background. */
class GetAllRequests @Inject constructor(
    private val repository: IRequestRepository,
    postExecutionThread: IPostExecutionThread
) : FlowUseCase<Void, List<Request>>(postExecutionThread) {

    override fun execute(params: Void?): Flow<List<Request>> = repository.observeRequests()
}
