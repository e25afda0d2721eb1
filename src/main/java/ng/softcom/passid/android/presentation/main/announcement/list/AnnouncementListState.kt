/*
 * States the list screen renders: idle before any request, loading, a failure that carries its
 * throwable, or the fetched announcements.
 */
package ng.softcom.passid.android.presentation.main.announcement.list

import ng.softcom.passid.android.core.models.Announcement

sealed class AnnouncementListState {
    /**
     * This is the initial value of the view model's state flow.
     */
    object Idle : AnnouncementListState()
    object FetchingAnnouncements : AnnouncementListState()
    data class Error(val error: Throwable) : AnnouncementListState()
    data class FetchedAnnouncements(val announcements: List<Announcement>) : AnnouncementListState()
}
