/*
 * Room table row for a dispatch, keyed by dispatchId. Storing the form map and the string lists
 * requires Room type converters. The parent and children are held as dispatch ids, and
 * parentDispatchId may be null. Unlike the other rows, these properties have no @JvmField, so Java
 * callers go through accessors.
 */
package ng.softcom.passid.android.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import ng.softcom.passid.android.core.enums.FaceOption
import ng.softcom.passid.android.core.enums.FingerprintOption
import ng.softcom.passid.android.core.enums.FormStatus
import ng.softcom.passid.android.core.enums.SignatureOption
import ng.softcom.passid.android.core.models.base.IDispatch

@Entity
data class DispatchLocal(
    @PrimaryKey val dispatchId: String,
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
    var childDispatches: List<String>
) : IDispatch
