package ng.softcom.passid.android.remote.mapper

import ng.softcom.passid.android.remote.models.announcement.AnnouncementRemote

/**
 * Copies fields one to one; recordId comes from the JSON _id key.
 */
fun AnnouncementRemote.mapToEntity() =
    AnnouncementEntity(
        recordId = this.recordId,
        subject = this.subject,
        body = this.body,
        createdAt = this.createdAt,
    )
