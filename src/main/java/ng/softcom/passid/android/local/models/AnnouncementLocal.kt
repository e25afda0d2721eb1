package ng.softcom.passid.android.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import ng.softcom.passid.android.core.models.base.IAnnouncement

/**
 * Room stores createdAt, a Calendar, only through a registered TypeConverter. Every field is val.
 */
@Entity
internal data class AnnouncementLocal(
    @PrimaryKey override val id: String,
    override val subject: String,
    override val body: String,
    override val createdAt: Calendar,
    override val isRead: Boolean
) : IAnnouncement
