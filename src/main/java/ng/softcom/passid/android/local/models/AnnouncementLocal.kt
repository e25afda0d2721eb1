/*
 * Room table row for an announcement, keyed by announcementId, with every field read-only. Storing
 * the Calendar field requires a Room type converter.
 */
package ng.softcom.passid.android.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import ng.softcom.passid.android.core.models.base.IAnnouncement

@Entity
data class AnnouncementLocal(
    @PrimaryKey @JvmField val announcementId: String,
    @JvmField val subject: String,
    @JvmField val body: String,
    @JvmField val createdAt: Calendar,
    @JvmField val isRead: Boolean
) : IAnnouncement
