/*
 * Lists the states the support screen renders: an error, fetched complaints, fetched unread
 * announcements, or Idle, which the fragment ignores.
 */
package ng.softcom.passid.android.presentation.main.support

import ng.softcom.passid.android.core.models.Announcement
import ng.softcom.passid.android.core.models.Complaint

sealed class SupportState {
	
	data class Error(val error: Throwable) : SupportState()

	data class FetchedComplaints(val complaints: List<Complaint>) : SupportState()

	data class FetchedUnreadAnnouncements(val announcements: List<Announcement>) : SupportState()

	object Idle : SupportState()
}
