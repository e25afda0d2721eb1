package ng.softcom.passid.android.sdk.presentation.enrolment

import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.lib.SignedInPassID
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.presentation.enrolment.completed.EnrolmentCompletedActivity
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
        runBlocking { withTimeout(10_000) { session.passID.sdk.getForms().first { it.isNotEmpty() } } }
        session.passID.startEnrolment(formId, null, GlobalScope) { throw it }
        lateinit var intent: Intent
        session.until { shadowOf(session.app).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(EnrolmentActivity::class.java, intent).setup().get()
    }

    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun anEnrolmentOfTheServersFormIsSavedAndUploaded() {
        val activity = enrol("form-market-survey")
        // the DataBeaver form screen (request 2345) answers with the filled form
        var form: Intent? = null
        session.until { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.requestCode == 2345 }?.also { form = it.intent } != null }
        val result = """{"data":[{"page":[
            {"type":"shortText","unique_id":"trader_name","question":"Trader's name","answer":"Bola Ade","hidden":false},
            {"type":"number","unique_id":"stall_count","question":"Number of stalls","answer":"3","hidden":false}]}],
            "lat":12.0,"lng":8.5}"""
        shadowOf(activity).receiveResult(form, 100, Intent().putExtra("form_result", result))
        session.until { activity.findViewById<RecyclerView>(R.id.recycler_entry_elements)?.childCount == 2 }
        assertEquals("Bola Ade", activity.findViewById<TextView>(R.id.text_element_answer).text.toString())
        val finish = activity.findViewById<Button>(R.id.button_continue)
        assertEquals("Finish", finish.text.toString())
        finish.performClick()
        session.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        session.until { (activity.viewModel?.getState()?.value as? EnrolmentState.SavedEnrolment) != null }
        val entry: Entry = (activity.viewModel!!.getState().value as EnrolmentState.SavedEnrolment).entry
        session.until { dialog().isShowing && dialog().findViewById<TextView>(android.R.id.message)?.text?.contains(entry.entryId) == true }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        session.until { activity.isFinishing }
        assertEquals(EnrolmentCompletedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        session.until { session.stored(entry.entryId)?.syncStatus == SyncStatus.SYNCED }
        assertEquals(12.0, session.stored(entry.entryId)!!.location.latitude, 0.0)
    }

    @Test
    fun cancellingOnTheFirstStepAsksBeforeLeaving() {
        val activity = enrol("form-market-survey")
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
        session.until { enrolChild.isShown }
        enrolChild.performClick()
        shadowOf(dialog().listView).performItemClick(0)
        val intent = shadowOf(completed).nextStartedActivity
        val child = Robolectric.buildActivity(EnrolmentActivity::class.java, intent).setup().get()
        session.until { child.viewModel?.getState()?.value is EnrolmentState.CapturingForm }
        val entry = (child.viewModel!!.getState().value as EnrolmentState.CapturingForm).entry
        assertEquals(parent.entryId, entry.parentEntry?.entryId)
        assertEquals("Household member", entry.dispatch?.name)
    }
}
