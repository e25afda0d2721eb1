package ng.softcom.databeaversdk.form.activities

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import ng.softcom.databeaversdk.DataBeaverSDK
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.databinding.LayoutEntryElementAddressBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementAgreementBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementLocationBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementTextBinding
import ng.softcom.databeaversdk.di.components.DaggerDataBeaverSdkComponent
import ng.softcom.databeaversdk.managers.PermissionManager
import ng.softcom.databeaversdk.settings.DataBeaverSdkSettings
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FormRenderingActivityTest {
    private lateinit var activity: FormRenderingActivity

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun launch(formJson: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionManager.permissions)
        val settings = DataBeaverSdkSettings().apply { formData = formJson }
        DataBeaverSDK.component = DaggerDataBeaverSdkComponent.builder().application(app).settings(settings).build()
        activity = Robolectric.buildActivity(FormRenderingActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    private fun form(vararg elements: String) =
        """{"name":"Test form","formData":[{"label":"Page","pos":"1","elements":[${elements.joinToString()}]}]}"""

    private fun rows(): RecyclerView = activity.findViewById(R.id.elements)

    private fun row(index: Int): View {
        rows().scrollToPosition(index)
        idle()
        return rows().findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun submit(): String? {
        activity.binding.buttonSubmit.performClick()
        idle()
        return shadowOf(activity).resultIntent?.getStringExtra("form_result")
    }

    private fun answers(result: String) = JsonParser.parseString(result).asJsonObject["data"].asJsonArray[0]
        .asJsonObject["page"].asJsonArray.associate { it.asJsonObject["unique_id"].asString to it.asJsonObject["answer"] }

    @Test
    fun eachGroupOfElementsTakesAnAnswerThatReachesTheResult() {
        launch(form(
            """{"type":"shortText","unique_id":"name","label":"Name","isMandatory":true}""",
            """{"type":"email","unique_id":"mail","label":"Email"}""",
            """{"type":"singleChoice","unique_id":"sex","label":"Sex","options":[{"label":"Female"},{"label":"Male"}]}""",
            """{"type":"multiChoice","unique_id":"langs","label":"Languages","options":[{"label":"Hausa"},{"label":"Igbo"},{"label":"Yoruba"}]}""",
            """{"type":"agreement","unique_id":"consent","label":"I agree","isMandatory":true}""",
            """{"type":"rating","unique_id":"stars","label":"Rate","ratings":[{"label":"1"},{"label":"2"},{"label":"3"}]}""",
            """{"type":"address","unique_id":"home","label":"Address","isMandatory":true}""",
            """{"type":"locationMap","unique_id":"place","label":"Location","isMandatory":true}"""
        ))
        text(0).input.setText("Ada")
        text(1).input.setText("ada@example.com")
        pick(2, 1)
        pick(3, 2)
        DataBindingUtil.getBinding<LayoutEntryElementAgreementBinding>(row(4))!!.entryElement.performClick()
        row(5).findViewById<RecyclerView>(R.id.rating).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        DataBindingUtil.getBinding<LayoutEntryElementAddressBinding>(row(6))!!.run {
            houseAddress.setText("12")
            streetAddress.setText("Broad Street")
            nearestLandmark.setText("Tinubu Square")
        }
        DataBindingUtil.getBinding<LayoutEntryElementLocationBinding>(row(7))!!.run {
            pickInSheet(country, 0)
            pickInSheet(state, 2)
            pickInSheet(cityBtn, 0)
        }

        val result = answers(submit()!!)
        assertEquals(100, shadowOf(activity).resultCode)
        assertEquals("Ada", result["name"]!!.asString)
        assertEquals("ada@example.com", result["mail"]!!.asString)
        assertEquals("Male", result["sex"]!!.asString)
        assertEquals("Yoruba", result["langs"]!!.asJsonArray[0].asString)
        assertTrue(result["consent"]!!.asBoolean)
        assertEquals(3, result["stars"]!!.asInt)
        assertEquals("Broad Street", result["home"]!!.asJsonObject["streetAddress"].asString)
        assertEquals("Nigeria/Lagos/Ikeja", result["place"]!!.asJsonObject.let { "${it["country"].asString}/${it["state"].asString}/${it["city"].asString}" })
    }

    private fun pickInSheet(button: View, item: Int) {
        button.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.selection)
            .findViewHolderForAdapterPosition(item)!!.itemView.performClick()
        idle()
    }

    private fun text(index: Int) = DataBindingUtil.getBinding<LayoutEntryElementTextBinding>(row(index))!!

    @Test
    fun anEmptyMandatoryFieldStopsThePageWithItsMessage() {
        launch(form("""{"type":"shortText","unique_id":"name","label":"Name","isMandatory":true}"""))

        assertEquals(null, submit())
        assertFalse(activity.isFinishing)
        assertEquals("This field is mandatory", text(0).subtitle.text.toString())
    }

    @Test
    fun aRuleShowsItsTargetAndAHiddenMandatoryTargetDoesNotBlockSubmit() {
        launch(form(
            """{"type":"singleChoice","unique_id":"has_id","label":"Has an ID?","options":[{"label":"Yes"},{"label":"No"}],
               "rules":[{"value":"Yes","action":"show","target":"id_number"}]}""",
            """{"type":"shortText","unique_id":"id_number","label":"ID number","isMandatory":true}"""
        ))
        assertEquals(1, rows().adapter!!.itemCount)
        pick(0, 0)
        assertEquals(2, rows().adapter!!.itemCount)
        pick(0, 1)
        assertEquals(1, rows().adapter!!.itemCount)

        assertTrue(submit()!!.contains("\"unique_id\":\"id_number\",\"question\":\"ID number\",\"hidden\":true"))
    }

    private fun pick(row: Int, option: Int) {
        row(row).findViewById<RecyclerView>(R.id.entry_element).findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        idle()
    }

    @Test
    fun closingTheServersTestFormReturns200() {
        val forms = javaClass.classLoader!!.getResource("passid-server/forms.json")!!.readText()
        val structure = JsonParser.parseString(forms).asJsonObject["forms"].asJsonArray[0].asJsonObject["formStructure"]
        launch(structure.toString())
        assertEquals("Personal details", activity.binding.pageTitle.text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(200, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
