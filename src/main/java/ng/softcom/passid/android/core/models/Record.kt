/*
 * Record of one enrolment tying a Form and Location to its sync state; parentRecord holds the
 * whole parent Record, so records form a chain.
 */
package ng.softcom.passid.android.core.models

import ng.softcom.passid.android.core.Location
import ng.softcom.passid.android.core.enums.SyncStatus
import java.util.Calendar

/**
 * Generated equals, hashCode and toString walk through parentRecord and form, so their cost grows
 * with the depth of the chain.
 */
data class Record(
    val recordId: String,
    val parentRecord: Record?,
    val form: Form,
    val location: Location,
    val syncStatus: SyncStatus,
    val isCompleted: Boolean,
    val rejectionMessage: String?,
    var createdAt: Calendar,
    var synchronizedAt: Calendar?
)
