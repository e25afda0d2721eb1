/*
 * Declares an empty interface that Announcement implements as its base type.
 */
package ng.softcom.passid.android.core.models.base

interface IAnnouncement
