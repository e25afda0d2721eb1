/*
 * Converts entries between entity and domain in both directions. A parent entry is converted by
 * calling the same function on it, and the dispatch is converted with the dispatch mappers.
 */
package ng.softcom.passid.android.repository.mapper

import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.repository.model.EntryEntity

/**
 * A null parentEntry or dispatch stays null. Otherwise the whole parent chain is converted
 * recursively, along with the dispatch's child dispatches.
 */
fun EntryEntity.toEntry(): Entry = Entry(
    entryId = entryId,
    parentEntry = parentEntry?.toEntry(),
    dispatch = dispatch?.toDomain(),
    location = location,
    syncStatus = syncStatus,
    isCompleted = isCompleted,
    rejectionMessage = rejectionMessage,
    createdAt = createdAt,
    synchronizedAt = synchronizedAt,
    remoteId = remoteId
)

/**
 * Inverse of toEntry, copying the same ten fields by name.
 */
fun Entry.toEntity(): EntryEntity = EntryEntity(
    entryId = entryId,
    parentEntry = parentEntry?.toEntity(),
    dispatch = dispatch?.toEntity(),
    location = location,
    syncStatus = syncStatus,
    isCompleted = isCompleted,
    rejectionMessage = rejectionMessage,
    createdAt = createdAt,
    synchronizedAt = synchronizedAt,
    remoteId = remoteId
)
