/*
 * Saves one complaint by handing the Request in Params to the repository; SuspendUseCase receives
 * the post-execution thread.
 */
package ng.softcom.passid.android.domain.usecases.request

import javax.inject.Inject
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.model.Request
import ng.softcom.passid.android.domain.repository.IRequestRepository

/** Files a complaint. */
class CreateRequest @Inject constructor(
    private val repository: IRequestRepository,
    postExecutionThread: IPostExecutionThread
) : SuspendUseCase<CreateRequest.Params, Unit>(postExecutionThread) {

    data class Params(val request: Request)

    /**
     * A null params throws NullPointerException at the !! before the repository is reached.
     */
    override suspend fun execute(params: Params?) = repository.saveRequest(params!!.request)
}
