/*
 * Holds a stored announcement as an IAnnouncement.
 */
package ng.softcom.passid.android.repository.model

import ng.softcom.passid.android.core.models.base.IAnnouncement
import java.util.Calendar

/**
 * isRead is the only mutable field, so marking as read changes this object.
 */
data class AnnouncementEntity(
    val announcementId: String,
    val subject: String,
    val body: String,
    val createdAt: Calendar,
    var isRead: Boolean
) : IAnnouncement
