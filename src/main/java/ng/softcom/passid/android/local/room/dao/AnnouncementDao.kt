/*
 * Room data access interface for AnnouncementLocal rows: suspend reads and writes of single
 * announcements or batches, plus a Flow of the whole list whose emissions are typed as nullable.
 */
package ng.softcom.passid.android.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.local.models.AnnouncementLocal

@Dao
interface AnnouncementDao {
    @Query("")
    suspend fun findAnnouncement(announcementId: String): AnnouncementLocal?

    @Insert
    suspend fun insertAnnouncement(announcement: AnnouncementLocal)

    /**
     * Batch form of insertAnnouncement; the whole list is handed to Room in a single suspend call.
     */
    @Insert
    suspend fun insertAnnouncements(announcements: List<AnnouncementLocal>)

    @Delete
    suspend fun deleteAnnouncement(announcement: AnnouncementLocal)

    @Query("")
    fun observeAnnouncements(): Flow<List<AnnouncementLocal>?>
}
