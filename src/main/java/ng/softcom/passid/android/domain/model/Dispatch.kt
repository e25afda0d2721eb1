/*
 * Domain model of a form dispatch: its form definition, status, expiry, biometric capture options,
 * enrolment count and stats. Dispatches form a tree, because each one may point to a parent by id
 * and holds its child dispatches as full Dispatch values. Because it is a data class, equals,
 * hashCode and copy use every constructor field, nested children and stats included.
 */
package ng.softcom.passid.android.domain.model

import ng.softcom.passid.android.core.enums.FaceOption
import ng.softcom.passid.android.core.enums.FingerprintOption
import ng.softcom.passid.android.core.enums.FormStatus
import ng.softcom.passid.android.core.enums.SignatureOption
import ng.softcom.passid.android.core.models.base.IDispatch

data class Dispatch(
    val dispatchId: String,
    var name: String,
    val form: Map<String, Any>,
    var organizationName: String,
    var titleFields: List<String>,
    val status: FormStatus,
    val expiryDuration: Long,
    val faceOption: FaceOption,
    val fingerprintOption: FingerprintOption,
    val signatureOption: SignatureOption,
    val totalEnrolments: Int,
    val parentDispatchId: String?,
    var childDispatches: List<Dispatch>,
    val dispatchStats: DispatchStats
) : IDispatch {

    /**
     * Matches the generated data-class text; it prints each child dispatch in full and the nested
     * stats.
     */
    override fun toString(): String =
        "Dispatch(dispatchId=$dispatchId, name=$name, form=$form, organizationName=$organizationName, titleFields=$titleFields, status=$status, expiryDuration=$expiryDuration, faceOption=$faceOption, fingerprintOption=$fingerprintOption, signatureOption=$signatureOption, totalEnrolments=$totalEnrolments, parentDispatchId=$parentDispatchId, childDispatches=$childDispatches, dispatchStats=$dispatchStats)"
}
