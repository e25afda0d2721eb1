package ng.softcom.passid.android.remote.mapper

import ng.softcom.passid.android.core.enums.FaceOption
import ng.softcom.passid.android.core.enums.FingerprintOption
import ng.softcom.passid.android.core.enums.FormStatus
import ng.softcom.passid.android.core.enums.SignatureOption
import ng.softcom.passid.android.remote.models.dispatch.DispatchRemote
import ng.softcom.passid.android.repository.model.DispatchEntity

/**
 * Child forms come as separate items of the same list: the parent is the item whose children
 * hold this id. A missing expiry means the entries never expire (kept small enough that
 * createdAt + expiryDuration can't overflow).
 */
fun DispatchRemote.toDispatchEntity(all: List<DispatchRemote>): DispatchEntity = DispatchEntity(
    dispatchId = _id,
    name = name,
    form = form,
    organizationName = organizationName ?: "",
    titleFields = titleFields ?: emptyList(),
    status = FormStatus.valueOf(status.uppercase()),
    expiryDuration = expiryDuration ?: Long.MAX_VALUE / 2,
    faceOption = faceOption?.let { FaceOption.valueOf(it) } ?: FaceOption.NONE,
    fingerprintOption = fingerprintOption?.let { FingerprintOption.valueOf(it) } ?: FingerprintOption.NONE,
    signatureOption = signatureOption?.let { SignatureOption.valueOf(it) } ?: SignatureOption.NONE,
    totalEnrolments = 0,
    parentDispatchId = all.find { it.childDispatches.orEmpty().contains(_id) }?._id,
    childDispatches = all.filter { childDispatches.orEmpty().contains(it._id) }.map { it.toDispatchEntity(all) }
)
