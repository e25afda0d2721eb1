/*
 * States of one complaint submission: idle, in progress, done, or failed with a cause.
 */
package ng.softcom.passid.android.presentation.main.complaint.add

sealed class ComplaintAddState {
    object Idle : ComplaintAddState()
    object SubmittingComplaint : ComplaintAddState()
    object SubmittedComplaint : ComplaintAddState()
    data class Error(val error: Throwable) : ComplaintAddState()
}
