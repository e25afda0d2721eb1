/*
 * Screen states: Idle before loading, then either the loaded entry or the error that stopped it.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.completed

import ng.softcom.passid.android.domain.model.Entry

sealed class EnrolmentCompletedState {
    object Idle : EnrolmentCompletedState()
    data class LoadedCompletedEntry(val entry: Entry) : EnrolmentCompletedState()
    data class Error(val error: Throwable) : EnrolmentCompletedState()
}
