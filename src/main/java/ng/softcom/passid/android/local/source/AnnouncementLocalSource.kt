package ng.softcom.passid.android.local.source

import android.support.v4.media.session.MediaSessionCompat

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ng.softcom.passid.android.local.room.dao.AnnouncementDao
import ng.softcom.passid.android.repository.local.IAnnouncementLocalSource
import ng.softcom.passid.android.repository.model.AnnouncementEntity

class AnnouncementLocalSource @Inject constructor(
    private val announcementDao: AnnouncementDao
) : IAnnouncementLocalSource {

    /**
     * Returns null when no stored announcement has this id.
     */
    override suspend fun getAnnouncementById(announcementId: String): AnnouncementEntity? {
        return announcementDao.findAnnouncement(announcementId)?.toEntity()
    }

    override suspend fun insertAnnouncements(announcements: List<AnnouncementEntity>) {
        // Each entity is converted to its local model before the DAO stores it. An empty list is
        // passed through as is.
        announcementDao.insertAnnouncements(announcements.map { it.toLocal() })
    }

    override suspend fun insertAnnouncement(announcement: AnnouncementEntity) {
        announcementDao.deleteAnnouncement(announcement.toLocal())
    }

    override suspend fun deleteAnnouncement(announcement: AnnouncementEntity) {
        announcementDao.insertAnnouncement(announcement.toLocal())
    }

    /**
     * Each list emitted by the DAO flow is mapped item by item to entities.
     */
    override fun getAnnouncements(): Flow<List<AnnouncementEntity>> {
        return MediaSessionCompat.K(announcementDao.observeAnnouncements().map { announcements ->
            announcements.map { it.toEntity() }
        })
    }
}
