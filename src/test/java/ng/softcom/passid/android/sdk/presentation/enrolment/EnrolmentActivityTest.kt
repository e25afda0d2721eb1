/*
 * Runs the enrolment screens with a signed-in SignedInPassID session, opened in setUp and closed
 * in tearDown. enrol waits for the server's forms, starts an enrolment through PassID and builds
 * the activity from the Intent that PassID starts. fillForm answers the form screen's request with
 * JSON answers. save confirms the save dialog and then the ticket dialog, and returns the saved
 * entry. Tests poll session.until for states, stepper positions or the stored entry's sync status,
 * because these change after the triggering call returns.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.MotionEvent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.aceinteract.android.stepper.StepperNavigationView
import java.io.File
import java.time.Duration
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.lib.SignedInPassID
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.presentation.enrolment.completed.EnrolmentCompletedActivity
import ng.softcom.passid.android.sdk.presentation.enrolment.fingerprint.FingerprintType
import ng.softcom.passid.android.sdk.presentation.enrolment.signature.SignatureView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EnrolmentActivityTest {
    private lateinit var session: SignedInPassID

    @Before
    fun setUp() {
        session = SignedInPassID("musa.bello@passid.test", "Field#Kano1")
    }

    @After
    fun tearDown() = session.close()

    /** Opens the enrolment of [formId] as the app does, through PassID. */
    private fun enrol(formId: String): EnrolmentActivity {
        // withTimeout fails the test after 10 s if no non-empty list arrives. first { isNotEmpty }
        // skips empty emissions, so startEnrolment runs only once some form is known.
        runBlocking { withTimeout(10_000) { session.passID.sdk.getForms().first { it.isNotEmpty() } } }
        session.passID.startEnrolment(formId, null, GlobalScope) { throw it }
        lateinit var intent: Intent
        // Robolectric only records started activities and does not run them. The Intent is taken
        // from the application's queue, and the activity is built from it below.
        session.until { shadowOf(session.app).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(EnrolmentActivity::class.java, intent).setup().get()
    }

    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** The DataBeaver form screen (request 2345) answers with the filled form. */
    private fun fillForm(activity: EnrolmentActivity, answers: String) {
        var form: Intent? = null
        // Waits for a start-for-result with request code 2345 and keeps its Intent, which
        // receiveResult needs to route the answer back to that request.
        session.until { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.requestCode == 2345 }?.also { form = it.intent } != null }
        // The JSON carries one page holding the given answers, plus lat 12.0 and lng 8.5. The
        // first test later reads that 12.0 back as the stored entry's latitude.
        shadowOf(activity).receiveResult(form, 100, Intent().putExtra("form_result", """{"data":[{"page":[$answers]}],"lat":12.0,"lng":8.5}"""))
        // Returns only once the answers list has at least one row. Because ?: binds tighter than
        // >, a list not yet in the tree counts as 0 rows instead of failing.
        session.until { activity.findViewById<RecyclerView>(R.id.recycler_entry_elements)?.childCount ?: 0 > 0 }
    }

    /** Confirms saving, then the ticket, and gives the saved entry. */
    private fun save(activity: EnrolmentActivity): Entry {
        session.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // the time a person takes to answer, in which the step change ends (back to Idle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The positive button confirms the save. The view model's state must then become
        // SavedEnrolment, which holds the entry.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        session.until { activity.viewModel?.getState()?.value is EnrolmentState.SavedEnrolment }
        val entry = (activity.viewModel!!.getState().value as EnrolmentState.SavedEnrolment).entry
        // The latest dialog counts as the ticket only once its message contains the entry id. This
        // keeps the test from clicking the already-answered confirmation dialog a second time.
        session.until { dialog().isShowing && dialog().findViewById<TextView>(android.R.id.message)?.text?.contains(entry.entryId) == true }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        session.until { activity.isFinishing }
        // Once the ticket is confirmed, the activity must have started EnrolmentCompletedActivity.
        // nextStartedActivity takes that Intent off Robolectric's recorded queue.
        assertEquals(EnrolmentCompletedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        return entry
    }

    @Test
    fun anEnrolmentOfTheServersFormIsSavedAndUploaded() {
        val activity = enrol("form-market-survey")
        fillForm(activity, """{"type":"shortText","unique_id":"trader_name","question":"Trader's name","answer":"Bola Ade","hidden":false},
            {"type":"number","unique_id":"stall_count","question":"Number of stalls","answer":"3","hidden":false}""")
        // Two answers were sent, so two rows are expected. The first text_element_answer found in
        // the tree belongs to the first answer, the trader's name.
        session.until { activity.findViewById<RecyclerView>(R.id.recycler_entry_elements).childCount == 2 }
        assertEquals("Bola Ade", activity.findViewById<TextView>(R.id.text_element_answer).text.toString())
        val finish = activity.findViewById<Button>(R.id.button_continue)
        // On this form the continue button reads Finish, so a single click ends the form and leads
        // to the save dialog.
        assertEquals("Finish", finish.text.toString())
        finish.performClick()
        val entry = save(activity)
        // The save returns before the upload does, so the stored entry's status is polled until it
        // reads SYNCED.
        session.until { session.stored(entry.entryId)?.syncStatus == SyncStatus.SYNCED }
        // A delta of 0.0 requires exactly the 12.0 latitude sent by fillForm.
        assertEquals(12.0, session.stored(entry.entryId)!!.location.latitude, 0.0)
    }

    @Test
    fun theFaceFingerprintsAndSignatureAreSavedAsFilesAndUploaded() {
        val activity = enrol("form-citizen-enrolment")
        fillForm(activity, """{"type":"shortText","unique_id":"first_name","question":"First name","answer":"Ngozi","hidden":false}""")
        val viewModel = activity.viewModel!!
        val stepper = activity.findViewById<StepperNavigationView>(R.id.stepper)
        // one at a time, with the time a person takes between them
        fun step(vararg intents: EnrolmentIntent, toStep: Int) {
            intents.forEach {
                // Each intent goes in as a one-element flow. Then 100 ms of looper time passes, so
                // one transition settles before the next intent arrives.
                viewModel.processIntents(flowOf(it))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            // After all intents are sent, waits for the stepper to reach toStep. For example,
            // CaptureFace then MoveToNextStep takes it from 1 to 2.
            session.until { stepper.currentStep == toStep }
        }
        // Continue on the form step moves the stepper to step 1. The idle that follows lets that
        // change end before the first intent is processed.
        activity.findViewById<Button>(R.id.button_continue).performClick()
        session.until { stepper.currentStep == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // the face and fingerprint steps hand on what they capture (their devices are the face and fingerprint areas')
        val picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        // The 40×40 bitmap is handed to the view model directly as the captured face, so no camera
        // is involved.
        step(EnrolmentIntent.CaptureFace(picture), EnrolmentIntent.MoveToNextStep, toStep = 2)
        // The same bitmap is written as ten PNG files, finger1 to finger10, in the cache dir. The
        // paths are split below into 4 left, 4 right and 2 thumbs.
        val prints = (1..10).map { i -> File(activity.cacheDir, "finger$i.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path }
        step(EnrolmentIntent.SetFingerprints(FingerprintType.FINGERPRINT_LEFT_FINGERS, prints.subList(0, 4)),
            EnrolmentIntent.SetFingerprints(FingerprintType.FINGERPRINT_RIGHT_FINGERS, prints.subList(4, 8)),
            EnrolmentIntent.SetFingerprints(FingerprintType.FINGERPRINT_THUMBS, prints.subList(8, 10)),
            EnrolmentIntent.MoveToNextStep, toStep = 3)
        // the signature is drawn on the pad
        session.until { activity.findViewById<SignatureView>(R.id.signature_pad)?.width ?: 0 > 0 }
        val pad = activity.findViewById<SignatureView>(R.id.signature_pad)
        // A down at (10,10) and a move to (60,30) 10 ms later make one stroke, so the pad has a
        // drawing before save_button is clicked.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60f, 30f, 0))
        activity.findViewById<Button>(R.id.save_button).performClick()
        val entry = save(activity)
        // Hidden entry elements hold the captures: type names the capture and answer is its file
        // path. The five captures therefore give the five keys checked below.
        val files = viewModel.entryElements.filter { it.hidden }.associate { it.type to it.answer }
        assertEquals(setOf("face_capture", "left_fingerprints_capture", "right_fingerprints_capture", "thumb_fingerprints_capture", "signature_capture"), files.keys)
        assertTrue(File(files.getValue("signature_capture")).exists())
        session.until { session.stored(entry.entryId)?.syncStatus == SyncStatus.SYNCED }
        // The synced entry must also carry no rejection message.
        assertEquals(null, session.stored(entry.entryId)!!.rejectionMessage)
    }

    @Test
    fun cancellingOnTheFirstStepAsksBeforeLeaving() {
        val activity = enrol("form-market-survey")
        // Back on the first step does not leave at once. A dialog shows, and the activity stays
        // open until that dialog's positive button is clicked.
        activity.onBackPressed()
        assertTrue(dialog().isShowing)
        assertFalse(activity.isFinishing)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        session.until { activity.isFinishing }
    }

    @Test
    fun aChildEnrolmentCarriesItsParent() {
        val parent = session.entry("12345678-agen-0001")
        val completed = Robolectric.buildActivity(EnrolmentCompletedActivity::class.java,
            Intent().putExtra(EnrolmentCompletedActivity.KEY_ENTRY_ID, parent.entryId)).setup().get()
        val enrolChild = completed.findViewById<Button>(R.id.button_enrol_child)
        // isShown needs the view and all its ancestors to be visible, so polling it covers a
        // button that appears after the completed screen loads.
        session.until { enrolChild.isShown }
        enrolChild.performClick()
        // Picks the first item of the dialog's list. The test expects that item to open a child
        // enrolment whose dispatch is named Household member.
        shadowOf(dialog().listView).performItemClick(0)
        val intent = shadowOf(completed).nextStartedActivity
        val child = Robolectric.buildActivity(EnrolmentActivity::class.java, intent).setup().get()
        // The child's entry is read as soon as form capture starts, before any answers, to check
        // that it already links to the parent.
        session.until { child.viewModel?.getState()?.value is EnrolmentState.CapturingForm }
        val entry = (child.viewModel!!.getState().value as EnrolmentState.CapturingForm).entry
        assertEquals(parent.entryId, entry.parentEntry?.entryId)
        assertEquals("Household member", entry.dispatch?.name)
    }
}
