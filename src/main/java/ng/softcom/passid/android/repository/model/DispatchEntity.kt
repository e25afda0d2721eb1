/*
 * Holds a stored dispatch as an IDispatch, carrying its form, capture options, counters, and a
 * nested list of child dispatches.
 */
package ng.softcom.passid.android.repository.model

import ng.softcom.passid.android.core.enums.FaceOption
import ng.softcom.passid.android.core.enums.FingerprintOption
import ng.softcom.passid.android.core.enums.FormStatus
import ng.softcom.passid.android.core.enums.SignatureOption
import ng.softcom.passid.android.core.models.base.IDispatch

/**
 * When the defaults are left in place, titleFields is empty, status is ONGOING, parentDispatchId
 * is null, childDispatches is empty, and all five stats are zero. The form is an untyped
 * Map<String, Any>.
 */
data class DispatchEntity(
    val dispatchId: String,
    var name: String,
    val form: Map<String, Any>,
    var organizationName: String,
    var titleFields: List<String> = emptyList(),
    val status: FormStatus = FormStatus.ONGOING,
    val expiryDuration: Long,
    val faceOption: FaceOption,
    val fingerprintOption: FingerprintOption,
    val signatureOption: SignatureOption,
    var totalEnrolments: Int,
    val parentDispatchId: String? = null,
    var childDispatches: List<DispatchEntity> = emptyList(),
    val dispatchStats: DispatchStatsEntity = DispatchStatsEntity(0, 0, 0, 0, 0)
) : IDispatch
