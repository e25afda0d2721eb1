/*
 * Domain model of a request with a subject, an optional description, a comment count and a
 * complaint status.
 */
package ng.softcom.passid.android.domain.model

import java.util.Calendar

import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.core.models.base.IRequest

/**
 * This is a plain class rather than a data class, so two instances are equal only when they are
 * the same object.
 */
class Request(
    val requestId: String,
    var subject: String,
    var description : String?,
    var commentCount: Int,
    var status: ComplaintStatus,
    var createdAt: Calendar
) : IRequest
