/*
 * UI states of the complaint list: nothing yet, loading, a failure carrying its Throwable, or the
 * fetched complaints, which may be empty.
 */
package ng.softcom.passid.android.presentation.main.complaint.list

import ng.softcom.passid.android.core.models.Complaint

sealed class ComplaintListState {
    object Idle : ComplaintListState()

    object FetchingComplaints : ComplaintListState()

    data class Error(val error: Throwable) : ComplaintListState()

    data class FetchedComplaints(val complaints: List<Complaint>) : ComplaintListState()
}
