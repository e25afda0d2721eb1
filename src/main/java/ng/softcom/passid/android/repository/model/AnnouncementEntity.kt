package ng.softcom.passid.android.repository.model

import ng.softcom.passid.android.core.models.base.IAnnouncement
import java.util.Calendar

data class AnnouncementEntity(
    override val id: String,
    override val subject: String,
    override val body: String,
    override val createdAt: Calendar,
    override var isRead: Boolean
) : IAnnouncement
