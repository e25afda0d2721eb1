package ng.softcom.passid.android.remote.mapper

import ng.softcom.passid.android.remote.models.announcement.AnnouncementRemote

/**
 * Copies fields one to one; id comes from the JSON _id key.
 */
fun AnnouncementRemote.mapToEntity() =
    AnnouncementEntity(
        recordId = this.id,
        subject = this.subject,
        body = this.body,
        createdAt = this.createdAt,
    )
