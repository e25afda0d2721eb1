/*
 * Converts entries between the Room row and the repository model, where the row holds related
 * objects only as ids. An entity built from a row needs its links filled in before it can be
 * mapped back.
 */
package ng.softcom.passid.android.local.mapper

import ng.softcom.passid.android.local.models.EntryLocal
import ng.softcom.passid.android.repository.model.EntryEntity

/** Dispatch and parent entry are left null: the local source fills them from the DAOs. */
fun EntryLocal.toEntryEntity() = EntryEntity(
    entryId = entryId,
    parentEntry = null,
    dispatch = null,
    location = location,
    syncStatus = syncStatus,
    isCompleted = isCompleted,
    rejectionMessage = rejectionMessage,
    createdAt = createdAt,
    synchronizedAt = synchronizedAt,
    remoteId = remoteId
)

/**
 * dispatch must be set, because the !! throws NullPointerException when it is null. An entity
 * straight from toEntryEntity therefore cannot be mapped back as is. A null parentEntry gives a
 * null parentEntryId.
 */
fun EntryEntity.toEntryLocal() = EntryLocal(
    entryId = entryId,
    parentEntryId = parentEntry?.entryId,
    dispatchId = dispatch!!.dispatchId,
    location = location,
    syncStatus = syncStatus,
    isCompleted = isCompleted,
    rejectionMessage = rejectionMessage,
    createdAt = createdAt,
    synchronizedAt = synchronizedAt,
    remoteId = remoteId
)
