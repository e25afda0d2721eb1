/*
 * Detail screen actions; the only one loads an announcement by its id.
 */
package ng.softcom.passid.android.presentation.main.announcement.detail

sealed class AnnouncementDetailIntent {
    data class FetchAnnouncement(val announcementId: String) : AnnouncementDetailIntent()
}
