/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications. The "announcement"
 * type is the only one acted on. For it, the service starts an auth data refresh, then builds a
 * notification whose tap opens the announcement list in MainActivity. PassIDNotificationManager
 * then shows that notification.
 */
package ng.softcom.passid.android.service

import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import ng.softcom.passid.android.R
import ng.softcom.passid.android.common.notification.PassIDNotification
import ng.softcom.passid.android.common.notification.PassIDNotificationManager
import ng.softcom.passid.android.lib.PassID
import ng.softcom.passid.android.presentation.main.MainActivity

@ExperimentalCoroutinesApi
@FlowPreview
class PassIDFirebaseMessagingService : FirebaseMessagingService() {

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		// The "type" key of the data payload picks the branch. A missing or unknown type gives
		// null, so nothing is shown.
		val notification: PassIDNotification? = when(remoteMessage.data["type"]) {
			"announcement" -> {
				// This runs in GlobalScope, so the refresh is not tied to the lifetime of this
				// service call.
				PassID.getInstance(application).authManager.refreshAndReceiveAuthData(GlobalScope)

				// messageId reads "google.message_id", else "message_id". Kotlin hashes a null to 0,
				// so messages lacking both ids share notification id 0 and replace one another.
				val notificationId = remoteMessage.messageId.hashCode()
				// String resources are the fallback when the message has no notification part or
				// that part has no title or body.
				val notificationTitle = remoteMessage.notification?.title ?: getString(R.string.title_new_announcement)
				val notificationBody = remoteMessage.notification?.body ?: getString(R.string.desc_view_announcement)
				val notificationChannelId = PassIDNotificationManager.Channels.announcementsChannel
				// The pending intent opens MainActivity on the nav_main graph at the announcement
				// list destination.
				val contentIntent = NavDeepLinkBuilder(this).setComponentName(MainActivity::class.java).setGraph(R.navigation.nav_main).setDestination(R.id.announcement_list_dest).createPendingIntent()

				PassIDNotification(
							notificationId,
							notificationTitle,
							notificationBody,
							R.drawable.ic_announcements,
							notificationChannelId,
							contentIntent
						)
			}
			else -> null
		}

		notification?.let { PassIDNotificationManager(this@PassIDFirebaseMessagingService).showNotification(it) }
	}

	override fun onNewToken(token: String) {
	}

}
