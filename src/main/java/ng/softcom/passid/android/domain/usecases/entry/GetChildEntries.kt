/*
 * One-shot suspend lookup of the entries that belong to a dispatch, keyed by the dispatch id in
 * Params.
 */
package ng.softcom.passid.android.domain.usecases.entry

import javax.inject.Inject
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.repository.IEntryRepository

class GetChildEntries @Inject constructor(
    private val repository: IEntryRepository,
    postExecutionThread: IPostExecutionThread,
) : SuspendUseCase<GetChildEntries.Params, List<Entry>>(postExecutionThread) {

    /**
     * A null params throws NullPointerException at !!; the id goes to the repository as a dispatch
     * id, not an entry id.
     */
    override suspend fun execute(params: Params?): List<Entry> = repository.getEntriesByDispatchId(params!!.id)

    /**
     * For example, Params("d1") returns whatever list the repository gives for dispatch id d1.
     */
    data class Params(val id: String)
}
