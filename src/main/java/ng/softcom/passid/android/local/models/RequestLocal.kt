/*
 * Room table row for a request, keyed by requestId, which is its only read-only field. description
 * may be null, and createdAt needs a Room type converter for Calendar.
 */
package ng.softcom.passid.android.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.core.models.base.IRequest

@Entity
data class RequestLocal(
    @PrimaryKey val requestId: String,
    var subject: String,
    var description: String?,
    var commentCount: Int,
    var status: ComplaintStatus,
    var createdAt: Calendar
) : IRequest
