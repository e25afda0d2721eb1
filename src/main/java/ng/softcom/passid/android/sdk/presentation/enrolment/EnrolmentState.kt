/*
 * Defines the closed set of states the enrolment flow can report, from Idle through form, face and
 * fingerprint capture to a saved entry, plus errors and step changes.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment

import android.graphics.Bitmap
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.model.EntryElement
import ng.softcom.passid.android.sdk.presentation.enrolment.fingerprint.FingerprintType

sealed class EnrolmentState {
    object Idle : EnrolmentState()
    data class SavedEnrolment(val entry: Entry) : EnrolmentState()
    data class CapturingForm(val entry: Entry, val isFromSetup: Boolean) : EnrolmentState()
    data class CapturedForm(val entryElements: List<EntryElement>) : EnrolmentState()
    /**
     * This is a nested sealed group, so a check against CapturingFace matches any of its three
     * face steps.
     */
    sealed class CapturingFace : EnrolmentState() {
        object ProfileFace: CapturingFace()
        object FrontFace: CapturingFace()
        object TakingPicture: CapturingFace()
    }
    data class CapturedFace(val image: Bitmap) : EnrolmentState()
    data class CapturedFingerprints(val fingerprintType: FingerprintType) : EnrolmentState()
    data class Error(val error: Throwable) : EnrolmentState()
    data class PageChange(val type: StepChangeType) : EnrolmentState()
    /**
     * Gives the direction of a PageChange: forward one step or back one step.
     */
    enum class StepChangeType {
        NEXT_STEP,
        PREVIOUS_STEP
    }
}
