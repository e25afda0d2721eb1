/*
 * Loads the stored states from the repository in a suspending call; params is ignored, and the
 * post-execution thread goes to SuspendUseCase.
 */
package ng.softcom.passid.android.domain.usecases.state

import javax.inject.Inject
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.model.State
import ng.softcom.passid.android.domain.repository.IStateRepository

/** The states and their LGAs stored at sign-in. */
class GetStates @Inject constructor(
    private val repository: IStateRepository,
    postExecutionThread: IPostExecutionThread
) : SuspendUseCase<Unit, List<State>>(postExecutionThread) {

    /**
     * A null result from the repository becomes an empty list, so callers never receive null.
     */
    override suspend fun execute(params: Unit?): List<State> = repository.getStates() ?: emptyList()
}
