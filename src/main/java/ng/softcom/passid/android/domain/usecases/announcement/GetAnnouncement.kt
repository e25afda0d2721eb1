/*
 * Looks up one announcement by id through the repository as a suspending use case. It returns null
 * when the repository yields none.
 */
package ng.softcom.passid.android.domain.usecases.announcement

import javax.inject.Inject

import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.model.Announcement
import ng.softcom.passid.android.domain.repository.IAnnouncementRepository

class GetAnnouncement @Inject constructor(
    private val repository: IAnnouncementRepository,
    postExecutionThread: IPostExecutionThread
) : SuspendUseCase<GetAnnouncement.Params, Announcement?>(postExecutionThread) {

    data class Params(val id: String)

    /**
     * params must not be null: the !! throws NullPointerException before the repository is
     * reached.
     */
    override suspend fun execute(params: Params?): Announcement? = repository.fetchAnnouncement(params!!.id)
}
