/*
 * Requests the completed screen can send; the only one loads an entry by id.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.completed

sealed class EnrolmentCompletedIntent {
    data class LoadCompletedEntry(val entryId: String) : EnrolmentCompletedIntent()
}
