/*
 * Announcement value exposed through IAnnouncement; every property is val, so marking one read
 * means making a new instance, e.g. via copy().
 */
package ng.softcom.passid.android.core.models

import ng.softcom.passid.android.core.models.base.IAnnouncement
import java.util.Calendar

data class Announcement(
    val announcementId: String,
    val subject: String,
    val body: String,
    val createdAt: Calendar,
    val isRead: Boolean
) : IAnnouncement
