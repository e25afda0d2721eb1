/*
 * Converts announcements between the Room row and the repository model by passing all five fields
 * by position, so both constructors must keep the same parameter order.
 */
package ng.softcom.passid.android.local.mapper

import ng.softcom.passid.android.local.models.AnnouncementLocal
import ng.softcom.passid.android.repository.model.AnnouncementEntity

fun AnnouncementLocal.toEntity() = AnnouncementEntity(announcementId, subject, body, createdAt, isRead)

fun AnnouncementEntity.toLocal() = AnnouncementLocal(announcementId, subject, body, createdAt, isRead)
