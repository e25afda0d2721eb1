/*
 * Domain model of one entry, which can sit under a parent entry and link to a dispatch.
 */
package ng.softcom.passid.android.domain.model

import java.util.Calendar

import ng.softcom.passid.android.core.Location
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.core.models.base.IEntry

/**
 * Only rejectionMessage, synchronizedAt and remoteId have defaults (null, null, empty string);
 * every other field must be passed.
 */
data class Entry(
    val entryId: String,
    var parentEntry: Entry?,
    var dispatch: Dispatch?,
    var location: Location,
    var syncStatus: SyncStatus,
    var isCompleted: Boolean,
    var rejectionMessage: String? = null,
    var createdAt: Calendar,
    var synchronizedAt: Calendar? = null,
    var remoteId: String = "",
) : IEntry
