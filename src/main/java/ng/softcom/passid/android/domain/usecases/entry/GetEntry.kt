/*
 * Fetches one entry by its id from the repository as a suspend use case, and returns the nullable
 * result unchanged.
 */
package ng.softcom.passid.android.domain.usecases.entry

import javax.inject.Inject
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.repository.IEntryRepository

class GetEntry @Inject constructor(
    private val repository: IEntryRepository,
    postExecutionThread: IPostExecutionThread,
) : SuspendUseCase<GetEntry.Params, Entry?>(postExecutionThread) {

    /**
     * A null params throws NullPointerException at !! before the repository call.
     */
    override suspend fun execute(params: Params?): Entry? = repository.getEntryById(params!!.id)

    data class Params(val id: String)
}
