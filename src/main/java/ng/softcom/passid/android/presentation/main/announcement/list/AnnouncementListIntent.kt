/*
 * Intents the list screen can send; fetching announcements is the only one.
 */
package ng.softcom.passid.android.presentation.main.announcement.list

sealed class AnnouncementListIntent {
    object FetchAnnouncements : AnnouncementListIntent()
}
