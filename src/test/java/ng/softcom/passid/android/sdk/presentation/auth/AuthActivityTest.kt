/*
 * Drives the sign-in screen end to end against the local PassID server. setUp starts the server,
 * sets its URL as passid.baseUrl, grants phone-state permission with an IMEI, clears PassID's
 * INSTANCE field and launches AuthActivity. Each test types into the form and clicks. It then
 * pumps the main looper until the activity finishes or a snackbar appears, and checks the login
 * through PassID.
 */
package ng.softcom.passid.android.sdk.presentation.auth

import android.Manifest
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ng.softcom.passid.android.lib.PassID
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.server.PassIDServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {
    private lateinit var baseUrl: String
    private lateinit var passID: PassID
    private lateinit var activity: AuthActivity

    @Before
    fun setUp() {
        baseUrl = PassIDServer.start()
        System.setProperty("passid.baseUrl", baseUrl)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setImei("356938035643809")
        // one PassID per application, as the app has it
        PassID::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // INSTANCE was set to null just above, so getInstance does not return an object an earlier
        // test left in that field.
        passID = PassID.getInstance(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = PassIDServer.stop(baseUrl)

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) {
        activity.findViewById<TextView>(id).performClick()
        // idle runs only the tasks already queued on the main looper. Work the click posts there
        // is done before the test goes on, but work on other threads is not awaited.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the snackbar shows, and gives its text. */
    private fun snackbar(): String {
        // Up to 800 rounds with a 25 ms sleep each, about 20 s of waiting. A single idle does not
        // wait for background work, so the snackbar can show up several rounds later.
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            // The lookup gives null until a snackbar is in the tree, and the first one found ends
            // the wait. This is why the forgot-password test changes the shown snackbar's id
            // before it waits for the next one.
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { return it.text.toString() }
            Thread.sleep(25)
        }
        throw AssertionError("no snackbar")
    }

    @Test
    fun goodCredentialsStoreTheAccountAndTokenAndFinish() {
        type(R.id.edit_email, "ada.okafor@passid.test")
        type(R.id.edit_password, "Enrol#2020")
        click(R.id.button_login)
        // Uses the same 800 × 25 ms budget. Once the activity is finishing, the remaining rounds
        // do nothing, and a timeout shows up as the failed assertion below.
        repeat(800) { if (!activity.isFinishing) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(activity.isFinishing)
        assertTrue(passID.isAccountLoggedIn())
        assertEquals("agent-ada", runBlocking { passID.useCases.getLoggedInAccount().first() }?.accountId)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        type(R.id.edit_email, "ada.okafor@passid.test")
        type(R.id.edit_password, "wrong")
        click(R.id.button_login)
        assertEquals("Invalid email or password.", snackbar())
        assertFalse(activity.isFinishing || passID.isAccountLoggedIn())
    }

    @Test
    fun emptyEmailShowsTheFormsErrorAndSendsNothing() {
        type(R.id.edit_password, "Enrol#2020")
        // The server is stopped before the click, so the expected message has to come from the
        // form's own check, with no reply from the server.
        PassIDServer.stop(baseUrl)
        click(R.id.button_login)
        assertEquals("Please input an email.", snackbar())
        assertFalse(passID.isAccountLoggedIn())
    }

    @Test
    fun forgotPasswordAnswersForAKnownAndAnUnknownEmail() {
        click(R.id.button_forgot_password)
        type(R.id.edit_email, "ada.okafor@passid.test")
        click(R.id.button_reset_password)
        assertEquals("A password reset link has been sent to ada.okafor@passid.test.", snackbar())
        // Setting the first snackbar's text view id to 0 hides it from the lookup in snackbar(),
        // so the next call waits for the second message.
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).id = 0
        // A collection while the first snackbar goes must not lose the one that waits behind it.
        activity.window.decorView.viewTreeObserver.addOnPreDrawListener { System.gc(); true }
        type(R.id.edit_email, "nobody@passid.test")
        click(R.id.button_reset_password)
        assertEquals("No account is registered with this email.", snackbar())
    }
}
