/*
 * Converts a domain announcement into the core library's Announcement by passing its fields in
 * constructor order.
 */
package ng.softcom.passid.android.sdk.data.mapper

import ng.softcom.passid.android.core.models.Announcement
import ng.softcom.passid.android.domain.model.Announcement as AnnouncementModel

fun AnnouncementModel.mapToLib() = Announcement(id, subject, body, createdAt, isRead)
