package ng.softcom.passid.android.common.notification

import android.app.PendingIntent
import androidx.annotation.DrawableRes

/**
 * Notification object used by the sdk.
 * @property notificationId The notification's unique id. It should be unique for every notification.
 * @property title The notification's title shown in bold.
 * @property content The notification's content greyed and below the title.
 * @property iconResId The notification's icon to show when notification is shown. Should be valid for any SDK version.
 * @property channel The notification's channel. See [PassIDChannel].
 * @property pendingIntent The notification's [PendingIntent] action to execute when notification is clicked on. Defaults to `null`.
 */
class PassIDNotification(
    val notificationId: Int,
    var title: String,
    var content: String,
    @DrawableRes var iconResId: Int,
    val channel: PassIDChannel,
    var pendingIntent: PendingIntent? = null
) {

    /**
     * Equality covers every field, including the mutable title, content, icon and pendingIntent.
     * Changing one while the object is a set member or map key moves its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PassIDNotification) return false
        // channel is compared through PassIDChannel.equals, which checks all six of its fields.
        return this.notificationId == other.notificationId
                && this.title == other.title
                && this.content == other.content
                && this.iconResId == other.iconResId
                && this.channel == other.channel
                && this.pendingIntent == other.pendingIntent
    }

    override fun hashCode(): Int {
        var result = notificationId
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + iconResId
        result = 31 * result + channel.hashCode()
        // A null pendingIntent contributes 0.
        result = 31 * result + (pendingIntent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PassIDNotification(id=$notificationId, title=$title, content=$content," +
                " icon=$iconResId, channel=$channel, action=$pendingIntent)"
    }

}
