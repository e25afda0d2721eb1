package ng.softcom.passid.android.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import ng.softcom.passid.android.core.enums.FaceOption
import ng.softcom.passid.android.core.enums.FingerprintOption
import ng.softcom.passid.android.core.enums.FormStatus
import ng.softcom.passid.android.core.enums.SignatureOption
import ng.softcom.passid.android.core.models.base.IDispatch

/**
 * form, titleFields and childDispatches are not SQLite column types, so storing this row needs
 * type converters. parentDispatchId may be null.
 */
@Entity
internal data class DispatchLocal(
    @PrimaryKey override val id: String,
    override var name: String,
    override val form: Map<String, Any>,
    override var organizationName: String,
    override var titleFields: List<String>,
    override val status: FormStatus,
    override val expiryDuration: Long,
    override val faceOption: FaceOption,
    override val fingerprintOption: FingerprintOption,
    override val signatureOption: SignatureOption,
    override val totalEnrolments: Int,
    override val parentDispatchId: String?,
    override var childDispatches: List<String>
) : IDispatch
