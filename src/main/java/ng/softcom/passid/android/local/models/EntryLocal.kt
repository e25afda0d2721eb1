/*
 * Room table row for an entry, keyed by entryId, pointing to its dispatch and an optional parent
 * entry by id. dispatchId is non-null, matching what toEntryLocal requires. The Location and
 * Calendar fields need Room type converters. Sync status, completion, rejection message and
 * timestamps are mutable.
 */
package ng.softcom.passid.android.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import ng.softcom.passid.android.core.Location
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.core.models.base.IEntry

@Entity
data class EntryLocal(
    @PrimaryKey val entryId: String,
    val parentEntryId: String?,
    val dispatchId: String,
    val location: Location,
    var syncStatus: SyncStatus,
    var isCompleted: Boolean,
    var rejectionMessage: String?,
    var createdAt: Calendar,
    var synchronizedAt: Calendar?,
    val remoteId: String
) : IEntry
