/*
 * The one user action the complaint form sends: submit title and description.
 */
package ng.softcom.passid.android.presentation.main.complaint.add

sealed class ComplaintAddIntent {
    data class SubmitComplaint(val title: String, val description: String) : ComplaintAddIntent()
}
