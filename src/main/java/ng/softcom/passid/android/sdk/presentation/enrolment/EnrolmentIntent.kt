/*
 * Defines the closed set of actions the enrolment flow can be asked to perform; because the class
 * is sealed, a when over it must handle every case. The objects carry no data, while each data
 * class carries the payload its action needs.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment

import android.graphics.Bitmap
import ng.softcom.databeaversdk.models.result.DataBeaverResult
import ng.softcom.passid.android.sdk.presentation.enrolment.fingerprint.FingerprintType
import java.io.File

sealed class EnrolmentIntent {
    object MoveToPreviousStep : EnrolmentIntent()
    object MoveToNextStep : EnrolmentIntent()
    object StartFormCapture : EnrolmentIntent()
    data class ThrowError(val error: String) : EnrolmentIntent()
    /**
     * The mode is one of the CapturingFace states, so the intent names which face step to enter.
     */
    data class StartFaceCapture(val captureMode: EnrolmentState.CapturingFace) : EnrolmentIntent()
    data class CaptureFace(val face: Bitmap) : EnrolmentIntent()
    data class SetupEntry(val dispatchId: String, val parentEntryId: String?) : EnrolmentIntent()
    data class StoreCapturedForm(val result: DataBeaverResult) : EnrolmentIntent()
    data class SaveEnrolment(val rootDirectory: File): EnrolmentIntent()
    data class SetSignature(val signature: Bitmap): EnrolmentIntent()
    data class SetFingerprints(val fingerprintType: FingerprintType, val fingerprints: List<String>): EnrolmentIntent()
}
