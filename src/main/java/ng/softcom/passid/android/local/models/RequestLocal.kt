package ng.softcom.passid.android.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.core.models.base.IRequest

/**
 * description may be null. Changing commentCount or status means writing the row again, since id
 * is the key.
 */
@Entity
internal data class RequestLocal(
    @PrimaryKey override val id: String,
    override var subject: String,
    override var description: String?,
    override var commentCount: Int,
    override var status: ComplaintStatus,
    override var createdAt: Calendar
) : IRequest
