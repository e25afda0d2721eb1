package ng.softcom.passid.android.domain.model

import java.util.Calendar

import ng.softcom.passid.android.core.Location
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.core.models.base.IEntry

/**
 * Equality and hashCode cover every field, including parentEntry and the mutable vars, so changing
 * one changes the hash.
 */
data class Entry(
    val id: String,
    override var parentEntry: Entry?,
    override var dispatch: Dispatch?,
    override var location: Location,
    override var syncStatus: SyncStatus,
    override var isCompleted: Boolean,
    override var rejectionMessage: String?,
    override var createdAt: Calendar,
    override var synchronizedAt: Calendar?,
    override var remoteId: String,
) : IEntry
