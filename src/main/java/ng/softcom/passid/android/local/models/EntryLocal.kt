package ng.softcom.passid.android.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import ng.softcom.passid.android.core.Location
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.core.models.base.IEntry

/**
 * rejectionMessage, synchronizedAt and parentEntryId may be null. location and the Calendar fields
 * need type converters.
 */
@Entity
internal data class EntryLocal(
    @PrimaryKey override val id: String,
    override val parentEntryId: String?,
    override val dispatchId: String,
    override val location: Location,
    override var syncStatus: SyncStatus,
    override var isCompleted: Boolean,
    override var rejectionMessage: String?,
    override var createdAt: Calendar,
    override var synchronizedAt: Calendar?,
    override val remoteId: String
) : IEntry
