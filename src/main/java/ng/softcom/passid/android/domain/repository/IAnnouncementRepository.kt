package ng.softcom.passid.android.domain.repository

import kotlinx.coroutines.flow.Flow

import ng.softcom.passid.android.domain.model.Announcement

interface IAnnouncementRepository {

    /** Stream of all announcements. */
    fun observeAnnouncements(): Flow<List<Announcement>>

    /** Marks all announcements as seen or unseen. */
    suspend fun setAllSeen(seen: Boolean)

    /**
     * May return null, so callers must handle a missing announcement.
     */
    suspend fun fetchAnnouncement(announcementId: String): Announcement?

}
