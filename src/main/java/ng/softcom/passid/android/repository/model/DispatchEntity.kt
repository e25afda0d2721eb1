package ng.softcom.passid.android.repository.model

import ng.softcom.passid.android.core.enums.FaceOption
import ng.softcom.passid.android.core.enums.FingerprintOption
import ng.softcom.passid.android.core.enums.FormStatus
import ng.softcom.passid.android.core.enums.SignatureOption
import ng.softcom.passid.android.core.models.base.IDispatch

/**
 * Changing a var field changes hashCode, so don't mutate an instance held in a hash set or map
 * key.
 */
data class DispatchEntity(
    override val id: String,
    override var name: String,
    override val form: Map<String, Any>,
    override var organizationName: String,
    override var titleFields: List<String> = emptyList(),
    override val status: FormStatus = FormStatus.ONGOING,
    override val expiryDuration: Long,
    override val faceOption: FaceOption,
    override val fingerprintOption: FingerprintOption,
    override val signatureOption: SignatureOption,
    override var totalEnrolments: Int,
    override val parentDispatchId: String? = null,
    override var childDispatches: List<DispatchEntity> = emptyList(),
    override val dispatchStats: DispatchStatsEntity = DispatchStatsEntity(0, 0, 0, 0, 0)
) : IDispatch
