/*
 * Tests the support tab against the local server and the Zendesk SDK as the app configures it. One
 * test covers a complaint's title check, filing it, listing it, and opening it in RequestActivity.
 * Another lists announcements and opens one. The last delivers a push whose data type is
 * announcement; the notification it posts must open the announcements in MainActivity.
 */
package ng.softcom.passid.android.presentation.main.support

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import ng.softcom.passid.android.AppDriver
import ng.softcom.passid.android.presentation.main.MainActivity
import ng.softcom.passid.android.service.PassIDFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.support.Request
import zendesk.support.Support
import zendesk.support.request.RequestActivity

/** The support tab against the local server: complaints, announcements, and the push that announces them. */
@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {

    @Test
    fun aComplaintNeedsATitleIsAddedListedAndNotAmongTheResolved() {
        AppDriver().use { app ->
            app.signIn().tap("Support").tap("Add a complaint").until { texts().contains("Submit") }
            // Submitting with empty fields must show the title error and file nothing.
            app.tap("Submit").until { texts().contains("Title cannot be empty") }
            app.type("Title", "Scanner broken").type("Description", "It does not light up").tap("Submit")
                .until { texts().contains("All complaints") && texts().contains("1") }
            app.tap("All complaints").until { texts().contains("Scanner broken") }
            app.tap("Scanner broken").until { activity is RequestActivity }
            val filed = Support.INSTANCE.provider().requestProvider().let { provider ->
                var requests = emptyList<Request>()
                // The filed request is read back through Zendesk's own provider. single below
                // needs the callback to have run before getAllRequests returns, because requests
                // is read right after the call.
                provider.getAllRequests(object : ZendeskCallback<List<Request>>() {
                    override fun onSuccess(result: List<Request>) { requests = result }
                    // An error leaves requests empty, so single throws and the test fails.
                    override fun onError(error: ErrorResponse?) {}
                })
                requests.single { it.subject == "Scanner broken" }
            }
            // RequestActivity must have been opened with the filed request's id as its extra.
            assertEquals(filed.id, app.activity.intent.getStringExtra(RequestActivity.EXTRA_REQUEST_ID))
            app.activity.onBackPressed()
            // Back from the request must return to the complaints list, which still shows the
            // complaint.
            app.settle().until { texts().contains("Scanner broken") }
            app.activity.onBackPressed()
            // An open complaint is not resolved, so the resolved list must be empty.
            app.settle().tap("Resolved complaints").until { texts().contains("No complaints") }
        }
    }

    @Test
    fun theAnnouncementsAreListedAndOneOpens() {
        AppDriver().use { app ->
            app.signIn().tap("Support").tap("Announcements").until { texts().contains("Consent") }
            app.tap("Consent").until { texts().contains("Read the consent statement to every applicant before you submit the form.") }
        }
    }

    @Test
    fun anAnnouncementPushPostsANotificationThatOpensTheAnnouncements() {
        AppDriver().use { app ->
            app.signIn()
            // The service is built and created through Robolectric so its onCreate runs before any
            // message is delivered.
            val service = Robolectric.buildService(PassIDFirebaseMessagingService::class.java).create().get()
            // The message carries only data with type announcement and no notification payload, so
            // any notification must be posted by the service itself.
            service.onMessageReceived(RemoteMessage.Builder("passid@fcm").setMessageId("m-1").addData("type", "announcement").build())
            val manager = app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // single requires exactly one posted notification at this point, with no looper idling
            // in between.
            val posted = shadowOf(manager).allNotifications.single()
            assertEquals("New announcement", shadowOf(posted).contentTitle)
            // Sending the content intent has the same effect as the user tapping the notification.
            posted.contentIntent.send()
            app.settle().until { activity is MainActivity && texts().contains("Consent") }
        }
    }
}
