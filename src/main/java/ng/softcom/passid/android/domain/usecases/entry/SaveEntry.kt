/*
 * Suspend use case that hands one Entry to the repository's saveEntry and returns Unit; nothing is
 * caught here, so any repository failure reaches the caller.
 */
package ng.softcom.passid.android.domain.usecases.entry

import javax.inject.Inject
import kotlin.contracts.ExperimentalContracts
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.repository.IEntryRepository

class SaveEntry @Inject constructor(
    private val repository: IEntryRepository,
    postExecutionThread: IPostExecutionThread,
) : SuspendUseCase<SaveEntry.Params, Unit>(postExecutionThread) {

    /**
     * Opt-in marker for Kotlin's experimental contracts API; the method body declares no contract.
     */
    @ExperimentalContracts
    override suspend fun execute(params: Params?) {
        // A null params throws NullPointerException here, so no entry is saved.
        repository.saveEntry(params!!.entry)
    }

    /**
     * Carries the entry to store.
     */
    data class Params(val entry: Entry)
}
