/*
 * Complaint summary where only complaintId is fixed; title, description, commentCount, status and
 * createdAt can be changed in place.
 */
package ng.softcom.passid.android.core.models

import ng.softcom.passid.android.core.enums.ComplaintStatus
import java.util.Calendar

/**
 * The generated equals and hashCode cover the var fields, so changing an instance kept as a map
 * key or set member breaks lookups.
 */
data class Complaint(
    val complaintId: String,
    var title: String,
    var description: String?,
    var commentCount: Int,
    var status: ComplaintStatus,
    var createdAt: Calendar
)
