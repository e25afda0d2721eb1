package ng.softcom.passid.android.domain.model

import java.util.Calendar

import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.core.models.base.IRequest

/**
 * Unlike the other models this is not a data class, so equality is by identity, not field values.
 */
class Request(
    val id: String,
    override var subject: String,
    override var description : String?,
    override var commentCount: Int,
    override var status: ComplaintStatus,
    override var createdAt: Calendar
) : IRequest
