/*
 * Reads every entry from the repository once as a suspend use case, and returns a list rather than
 * the continuous flow that GetEntries provides.
 */
package ng.softcom.passid.android.domain.usecases.entry

import javax.inject.Inject
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.repository.IEntryRepository

class GetAllEntries @Inject constructor(
    private val repository: IEntryRepository,
    postExecutionThread: IPostExecutionThread,
) : SuspendUseCase<Unit, List<Entry>>(postExecutionThread) {

    /**
     * params is unused, so passing null or Unit gives the same result.
     */
    override suspend fun execute(params: Unit?): List<Entry> = repository.getAllEntries()
}
