/*
 * Data class for an entry implementing IEntry, with optional links to a parent entry and a
 * dispatch. Sync status, completion, rejection message and timestamps are mutable.
 */
package ng.softcom.passid.android.repository.model

import java.util.Calendar

import ng.softcom.passid.android.core.Location
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.core.models.base.IEntry

data class EntryEntity(
    val entryId: String,
    var parentEntry: EntryEntity?,
    var dispatch: DispatchEntity?,
    val location: Location,
    var syncStatus: SyncStatus,
    var isCompleted: Boolean,
    var rejectionMessage: String?,
    var createdAt: Calendar,
    var synchronizedAt: Calendar?,
    val remoteId: String,
) : IEntry
