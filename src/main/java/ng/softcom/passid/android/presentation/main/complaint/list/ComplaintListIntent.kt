/*
 * Actions the complaint list screen emits: fetch one list type, or open a complaint by id.
 */
package ng.softcom.passid.android.presentation.main.complaint.list

sealed class ComplaintListIntent {

    data class FetchComplaints(val complaintListType: ComplaintListType) : ComplaintListIntent()

    data class OpenComplaint(val complaintId: String) : ComplaintListIntent()
}
