/*
 * Converts dispatches between the Room row and the repository model using named arguments. The row
 * keeps the parent and children only as dispatch ids, so a full entity depends on the local source
 * rebuilding those links.
 */
package ng.softcom.passid.android.local.mapper

import ng.softcom.passid.android.local.models.DispatchLocal
import ng.softcom.passid.android.repository.model.DispatchEntity

/** Children and stats are left empty: the local source fills them from the DAOs. */
fun DispatchLocal.toDispatchEntity() = DispatchEntity(
    dispatchId = dispatchId,
    name = name,
    form = form,
    organizationName = organizationName,
    titleFields = titleFields,
    status = status,
    expiryDuration = expiryDuration,
    faceOption = faceOption,
    fingerprintOption = fingerprintOption,
    signatureOption = signatureOption,
    totalEnrolments = totalEnrolments,
    parentDispatchId = parentDispatchId
)

/**
 * Child entities are reduced to their ids here. Mapping the result back with toDispatchEntity does
 * not restore them, so a round trip loses the children unless they are loaded again.
 */
fun DispatchEntity.toDispatchLocal() = DispatchLocal(
    dispatchId = dispatchId,
    name = name,
    form = form,
    organizationName = organizationName,
    titleFields = titleFields,
    status = status,
    expiryDuration = expiryDuration,
    faceOption = faceOption,
    fingerprintOption = fingerprintOption,
    signatureOption = signatureOption,
    totalEnrolments = totalEnrolments,
    parentDispatchId = parentDispatchId,
    childDispatches = childDispatches.map { it.dispatchId }
)
