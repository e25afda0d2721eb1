/*
 * Remote contract that fetches announcements for an id; the result may be null.
 */
package ng.softcom.passid.android.repository.remote

import ng.softcom.passid.android.repository.model.AnnouncementEntity

interface IAnnouncementRemoteSource {
    suspend fun fetchAnnouncements(id: String): List<AnnouncementEntity>?
}
