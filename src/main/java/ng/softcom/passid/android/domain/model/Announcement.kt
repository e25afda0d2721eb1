/*
 * Read-only announcement holder; as a plain class it compares by reference, not by field values.
 */
package ng.softcom.passid.android.domain.model

import java.util.Calendar

import ng.softcom.passid.android.core.models.base.IAnnouncement

class Announcement(
    val id: String,
    val subject: String,
    val body: String,
    val createdAt: Calendar,
    val isRead: Boolean
) : IAnnouncement
