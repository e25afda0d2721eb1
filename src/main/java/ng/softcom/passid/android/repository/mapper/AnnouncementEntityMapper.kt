/*
 * Converts a stored announcement into the domain model, passing fields by position.
 */
package ng.softcom.passid.android.repository.mapper

import ng.softcom.passid.android.domain.model.Announcement
import ng.softcom.passid.android.repository.model.AnnouncementEntity

fun AnnouncementEntity.toAnnouncement() = Announcement(announcementId, subject, body, createdAt, isRead)
