/*
 * Suspend use case that stores a list of EntryElement items in one repository call rather than one
 * call per element; nothing is caught, so repository failures reach the caller.
 */
package ng.softcom.passid.android.domain.usecases.entry

import javax.inject.Inject
import kotlin.contracts.ExperimentalContracts
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.model.EntryElement
import ng.softcom.passid.android.domain.repository.IEntryRepository

class SaveEntryElements @Inject constructor(
    private val repository: IEntryRepository,
    postExecutionThread: IPostExecutionThread,
) : SuspendUseCase<SaveEntryElements.Params, Unit>(postExecutionThread) {

    /**
     * Opt-in to experimental contracts; the body declares no contract.
     */
    @ExperimentalContracts
    override suspend fun execute(params: Params?) {
        // params must not be null; an empty list is passed to saveEntryElements unchanged.
        repository.saveEntryElements(params!!.entryElements)
    }

    /**
     * The whole list goes to the repository as one argument.
     */
    data class Params(val entryElements: List<EntryElement>)
}
