/*
 * Declares local storage for announcements: a Flow that emits the whole list to observers, plus
 * lookup, single and bulk insert, and delete.
 */
package ng.softcom.passid.android.repository.local

import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.repository.model.AnnouncementEntity

interface IAnnouncementLocalSource {
    fun getAnnouncements(): Flow<List<AnnouncementEntity>>
    /**
     * The result is nullable, so callers must handle an id that matches no stored announcement.
     */
    suspend fun getAnnouncementById(id: String): AnnouncementEntity?
    suspend fun insertAnnouncement(announcement: AnnouncementEntity)
    suspend fun insertAnnouncements(announcements: List<AnnouncementEntity>)
    suspend fun deleteAnnouncement(announcement: AnnouncementEntity)
}
