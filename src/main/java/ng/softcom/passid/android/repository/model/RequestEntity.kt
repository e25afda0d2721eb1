/*
 * Request model implementing IRequest; as a plain class it compares by reference, and every field
 * except requestId is mutable.
 */
package ng.softcom.passid.android.repository.model

import java.util.Calendar

import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.core.models.base.IRequest

class RequestEntity(
    val requestId: String,
    var subject: String,
    var description: String?,
    var commentCount: Int,
    var status: ComplaintStatus,
    var createdAt: Calendar
) :
    IRequest
