/*
 * Suspend use case that passes one Entry to the repository's updateEntry and returns Unit, with no
 * other work or error handling in this class.
 */
package ng.softcom.passid.android.domain.usecases.entry

import javax.inject.Inject
import kotlin.contracts.ExperimentalContracts
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.repository.IEntryRepository

class UploadEntry @Inject constructor(
    private val repository: IEntryRepository,
    postExecutionThread: IPostExecutionThread,
) : SuspendUseCase<UploadEntry.Params, Unit>(postExecutionThread) {

    /**
     * The same experimental-contracts opt-in as SaveEntry; the body declares no contract.
     */
    @ExperimentalContracts
    override suspend fun execute(params: Params?) {
        // A null params throws NullPointerException at !!, before updateEntry is called.
        repository.updateEntry(params!!.entry)
    }

    /**
     * Holds the entry passed to updateEntry.
     */
    data class Params(val entry: Entry)
}
