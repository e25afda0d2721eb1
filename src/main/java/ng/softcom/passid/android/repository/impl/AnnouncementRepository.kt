/*
 * Keeps a local store of announcements for the signed-in account in step with the remote list, and
 * serves announcements from that local store. Observing starts a background refresh through
 * setAllSeen, whose errors are swallowed, while the returned flow emits whatever the local source
 * holds. insertNewAnnouncements first deletes local entries that are absent from the remote list,
 * then inserts the remote ones. Reading a single announcement marks it read and writes it back.
 */
package ng.softcom.passid.android.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ng.softcom.passid.android.domain.model.Announcement
import ng.softcom.passid.android.domain.repository.IAnnouncementRepository
import ng.softcom.passid.android.repository.local.IAnnouncementLocalSource
import ng.softcom.passid.android.repository.local.IAuthLocalSource
import ng.softcom.passid.android.repository.mapper.toAnnouncement
import ng.softcom.passid.android.repository.model.AnnouncementEntity
import ng.softcom.passid.android.repository.remote.IAnnouncementRemoteSource

@ExperimentalCoroutinesApi
class AnnouncementRepository @Inject constructor(
    private val authLocalSource: IAuthLocalSource,
    private val announcementLocalSource: IAnnouncementLocalSource,
    private val announcementRemoteSource: IAnnouncementRemoteSource
) : IAnnouncementRepository {

    override suspend fun fetchAnnouncement(announcementId: String): Announcement?  {
        // Only the local source is consulted, so an unknown id returns null without any write.
        val entity = announcementLocalSource.getAnnouncementById(announcementId) ?: return null

        entity.isRead = true
        // Writing the entity back stores the read flag on the local copy.
        announcementLocalSource.insertAnnouncement(entity)

        return entity.toAnnouncement()
    }

    override fun observeAnnouncements(): Flow<List<Announcement>> {
        // The refresh is fire-and-forget, so the flow below is returned at once and any error from
        // the remote call is discarded.
        GlobalScope.launch {
            try {
                // Try loading online current announcements
                setAllSeen(seen = false)
            } catch (_: Throwable) {
            }
        }

        return announcementLocalSource.getAnnouncements().map { entities ->
            entities.map { it.toAnnouncement() }
        }
    }

    override suspend fun setAllSeen(seen: Boolean) {
        // With no account, the method returns without touching the local store.
        val account = authLocalSource.observeAccount().first() ?: return
        val entities = announcementRemoteSource.fetchAnnouncements(account.accountId).orEmpty().map { entity ->
            entity.also {
                // Every remote entity gets the same read flag, replacing whatever value it arrived
                // with.
                it.isRead = seen
            }
        }
        insertNewAnnouncements(entities)
    }

    suspend fun insertNewAnnouncements(entities: List<AnnouncementEntity>) {
        // Handle local announcements that are no longer in the remote list
        val localList = announcementLocalSource.getAnnouncements().first()

        // Local entries missing from the remote list are deleted; with an empty remote list, every
        // local entry is.
        for (localAnnouncement in localList) {
            // Matching is by announcementId only.
            val contains = entities.any { localAnnouncement.announcementId == it.announcementId }
            if (!contains) {
                announcementLocalSource.deleteAnnouncement(localAnnouncement)
            }
        }

        // Insert all remote-list items
        announcementLocalSource.insertAnnouncements(entities)
    }
}
