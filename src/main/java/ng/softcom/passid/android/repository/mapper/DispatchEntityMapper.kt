/*
 * Converts dispatches between the stored entity and the domain model in both directions, field by
 * field and by name. Child dispatches are converted by calling the same function on each item of
 * the list, and the stats go through the DispatchStats mappers.
 */
package ng.softcom.passid.android.repository.mapper

import ng.softcom.passid.android.domain.model.Dispatch
import ng.softcom.passid.android.repository.model.DispatchEntity

/**
 * Recurses through childDispatches, so a tree of any depth is converted, and an empty list gives
 * an empty list.
 */
fun DispatchEntity.toDomain(): Dispatch = Dispatch(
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
    childDispatches = childDispatches.map { it.toDomain() },
    dispatchStats = dispatchStats.toDomain()
)

fun Dispatch.toEntity(): DispatchEntity = DispatchEntity(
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
    childDispatches = childDispatches.map { it.toEntity() },
    dispatchStats = dispatchStats.toEntity()
)
