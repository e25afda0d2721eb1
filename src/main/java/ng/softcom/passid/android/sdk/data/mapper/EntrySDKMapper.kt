package ng.softcom.passid.android.sdk.data.mapper

import ng.softcom.passid.android.core.models.Record
import ng.softcom.passid.android.domain.model.Entry

fun Entry.mapToLib(): Record = Record(
    id = entryId,
    parentRecord = parentEntry?.mapToLib(),
    form = dispatch!!.mapToLib(),
    location = location,
    syncStatus = syncStatus,
    isCompleted = isCompleted,
    rejectionMessage = rejectionMessage,
    createdAt = createdAt,
    synchronizedAt = synchronizedAt
)
