/*
 * Adapts AnnouncementDao to IAnnouncementLocalSource. AnnouncementEntity values are converted with
 * toLocal on the way into the DAO and with toEntity on the way out. The DAO is injected, and each
 * method delegates a single call with no caching or transaction of its own.
 */
package ng.softcom.passid.android.local.source


import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import ng.softcom.passid.android.local.mapper.toEntity
import ng.softcom.passid.android.local.mapper.toLocal
import ng.softcom.passid.android.local.room.dao.AnnouncementDao
import ng.softcom.passid.android.repository.local.IAnnouncementLocalSource
import ng.softcom.passid.android.repository.model.AnnouncementEntity

class AnnouncementLocalSource @Inject constructor(
    private val announcementDao: AnnouncementDao
) : IAnnouncementLocalSource {

    /**
     * The safe call makes this return null when the DAO finds no row for the id.
     */
    override suspend fun getAnnouncementById(announcementId: String): AnnouncementEntity? {
        return announcementDao.findAnnouncement(announcementId)?.toEntity()
    }

    override suspend fun insertAnnouncements(announcements: List<AnnouncementEntity>) {
        announcementDao.insertAnnouncements(announcements.map { it.toLocal() })
    }

    override suspend fun insertAnnouncement(announcement: AnnouncementEntity) {
        announcementDao.insertAnnouncement(announcement.toLocal())
    }

    override suspend fun deleteAnnouncement(announcement: AnnouncementEntity) {
        announcementDao.deleteAnnouncement(announcement.toLocal())
    }

    /**
     * orEmpty turns a null list from the DAO into an empty one. distinctUntilChanged drops an
     * emission that equals the previous list by ==, such as a table write that leaves the mapped
     * announcements unchanged.
     */
    override fun getAnnouncements(): Flow<List<AnnouncementEntity>> {
        return announcementDao.observeAnnouncements().map { announcements ->
            announcements.orEmpty().map { it.toEntity() }
        }.distinctUntilChanged()
    }
}
