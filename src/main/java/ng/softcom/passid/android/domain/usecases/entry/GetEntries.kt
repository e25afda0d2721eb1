/*
 * Flow use case that observes the entries for one dispatch, so collectors get a new list each time
 * the repository's flow emits, unlike the single read in GetChildEntries.
 */
package ng.softcom.passid.android.domain.usecases.entry

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.common.usecases.FlowUseCase
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.repository.IEntryRepository

class GetEntries @Inject constructor(
    private val repository: IEntryRepository,
    postExecutionThread: IPostExecutionThread,
) : FlowUseCase<GetEntries.Params, List<Entry>>(postExecutionThread) {

    /**
     * execute does not suspend and only builds the flow, but a null params still throws at !! as
     * soon as execute is called, before any collection.
     */
    override fun execute(params: Params?): Flow<List<Entry>> = repository.observeEntries(params!!.dispatchId)

    /**
     * dispatchId selects which dispatch's entries the observed flow covers.
     */
    data class Params(val dispatchId: String)
}
