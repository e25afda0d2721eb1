/*
 * Suspend use case with no input that asks the entry repository to delete all entries.
 */
package ng.softcom.passid.android.domain.usecases.entry

import javax.inject.Inject
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.repository.IEntryRepository

class DeleteExpiredEntries @Inject constructor(
    private val repository: IEntryRepository,
    postExecutionThread: IPostExecutionThread,
) : SuspendUseCase<Unit, Unit>(postExecutionThread) {

    /**
     * The Unit params value, null or not, is ignored, and deleteAllEntries is called with no
     * filter.
     */
    override suspend fun execute(params: Unit?) {
        repository.deleteAllEntries()
    }
}
