/*
 * Exposes the repository's stream of announcement lists as a FlowUseCase and hands the
 * post-execution thread to the base class.
 */
package ng.softcom.passid.android.domain.usecases.announcement

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ng.softcom.passid.android.common.usecases.FlowUseCase
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.domain.model.Announcement
import ng.softcom.passid.android.domain.repository.IAnnouncementRepository

class GetAllAnnouncements @Inject constructor(
    private val repository: IAnnouncementRepository,
    postExecutionThread: IPostExecutionThread
) : FlowUseCase<Void, List<Announcement>>(postExecutionThread) {
    /**
     * params is typed Void and is never read, so callers pass null. Each emission is the list the
     * repository's flow produces.
     */
    override fun execute(params: Void?): Flow<List<Announcement>> = repository.observeAnnouncements()
}
