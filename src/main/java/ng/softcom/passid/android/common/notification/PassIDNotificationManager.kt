/*
 * Posts and cancels system notifications through NotificationManagerCompat, built from
 * PassIDNotification values. Before each post on Android O and newer, the notification's channel
 * is registered from its PassIDChannel settings so the post has a channel to go to. Channels holds
 * the three predefined channels, and the notification id is the key that both showing and
 * cancelling use.
 */
package ng.softcom.passid.android.common.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ng.softcom.passid.android.common.R
import ng.softcom.passid.android.common.extensions.color

/**
 * Class that is responsible for managing notifications.
 */
class PassIDNotificationManager(private val context: Context) {

    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Cancels a notification with [notificationId].
     */
    fun cancelNotification(notificationId: Int) {
        // Matches the id given to notify in showNotification; neither call uses a tag.
        notificationManager.cancel(notificationId)
    }

    /**
     * Displays a [PassIDNotification].
     */
    fun showNotification(notification: PassIDNotification) {
        // create channel
        val channel = notification.channel
        // Channels exist only from API 26 (O); below that, the builder ignores the channel id and
        // the channel's importance, vibration and visibility are not applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = channel.importance
            val mChannel = NotificationChannel(channel.channelId, channel.channelName, importance)
            mChannel.description = channel.channelDescription
            mChannel.enableVibration(channel.vibrationEnabled)
            mChannel.lockscreenVisibility = channel.lockScreenVisibility
            // Called on every show; registering an id that already exists does not reset settings
            // such as vibration or lock-screen visibility.
            notificationManager.createNotificationChannel(mChannel)
        }

        val channelId = notification.channel.channelId
        // The expanded view shows the full text. The collapsed view uses the plain title and text
        // set below.
        // Chained, as BigTextStyle's own apply(accessor) would take a lambda in place of Kotlin's.
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(notification.content)
            .setBigContentTitle(notification.title)

        // show notification
        val builder = NotificationCompat.Builder(context, channelId).apply {
            setStyle(bigTextStyle)
            setContentTitle(notification.title)
            setContentText(notification.content)
            color = context.color(R.color.color_primary)
            setSmallIcon(R.drawable.ic_passid_square)
            // iconResId becomes only the large bitmap, and the small icon is always the PassID
            // drawable; a resource BitmapFactory cannot decode gives null and no large icon.
            setLargeIcon(BitmapFactory.decodeResource(context.resources, notification.iconResId))
            // A null pendingIntent leaves the notification with no tap action.
            setContentIntent(notification.pendingIntent)
        }

        with(notificationManager) {
            // Posting again with the same notificationId replaces the notification already shown.
            notify(notification.notificationId, builder.build())
        }
    }

    /**
     * Provides the [PassIDChannel]s used for PassID notifications.
     */
    object Channels {

        /**
         * Default importance with vibration; public visibility shows the full content on the lock
         * screen.
         */
        val complaintChannel = PassIDChannel(
            channelId = "passid_complaint_channel",
            channelName = "PassID Complaints",
            channelDescription = "Show updates made to complaints remotely.",
            importance = NotificationManager.IMPORTANCE_DEFAULT,
            vibrationEnabled = true,
            lockScreenVisibility = Notification.VISIBILITY_PUBLIC
        )

        /**
         * Vibration is off, so sync status updates post silently.
         */
        val synchronizationChannel = PassIDChannel(
            channelId = "passid_synchronization_channel",
            channelName = "PassID Synchronization",
            channelDescription = "Show synchronization statuses for syncing enrolments." ,
            importance = NotificationManager.IMPORTANCE_DEFAULT,
            vibrationEnabled = false,
            lockScreenVisibility = Notification.VISIBILITY_PUBLIC
        )

        /**
         * High importance can show as a heads-up alert; private visibility hides the content on a
         * secure lock screen.
         */
        val announcementsChannel = PassIDChannel(
            channelId = "passid_announcements_channel",
            channelName = "PassID Announcements",
            channelDescription = "Show announcements from admin." ,
            importance = NotificationManager.IMPORTANCE_HIGH,
            vibrationEnabled = true,
            lockScreenVisibility = Notification.VISIBILITY_PRIVATE
        )

    }

}
