/*
 * Detail screen outcomes: Idle before any fetch, then either an Error or the fetched announcement.
 */
package ng.softcom.passid.android.presentation.main.announcement.detail

import ng.softcom.passid.android.core.models.Announcement

sealed class AnnouncementDetailState {
    object Idle : AnnouncementDetailState()
    data class Error(val error: Throwable) : AnnouncementDetailState()
    data class FetchedAnnouncement(val announcement: Announcement) : AnnouncementDetailState()
}
