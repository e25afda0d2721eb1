/*
 * Drives FormRenderingActivity under Robolectric with forms written as JSON. launch builds the
 * SDK's Dagger component around the form, starts the activity and drains the main looper. row,
 * pick, text and choice reach a row's view holder by adapter position. submit clicks the submit
 * button and returns the "form_result" extra, which answers maps by unique_id. Rx io and
 * computation work runs on the calling thread, so every action has finished before the asserts
 * run. The tests cover answer types, mandatory checks, show and hide rules, recycled rows, map
 * capture, the location prompt, photo and file answers, permissions and the result codes 100, 200
 * and 300.
 */
package ng.softcom.databeaversdk.form.activities

import android.app.Activity
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.Duration
import ng.softcom.databeaversdk.DataBeaverSDK
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.databinding.LayoutEntryElementAddressBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementAgreementBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementChoiceBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementDateBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementFileUploadBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementLocationBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementMappointsBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementTextBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryImageUploadBinding
import ng.softcom.databeaversdk.databinding.LayoutUploadFileBinding
import ng.softcom.databeaversdk.di.components.DaggerDataBeaverSdkComponent
import ng.softcom.databeaversdk.managers.LocationManager
import ng.softcom.databeaversdk.managers.PermissionManager
import ng.softcom.databeaversdk.services.GeoMappingService
import ng.softcom.databeaversdk.settings.DataBeaverSdkSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.isNull
import org.mockito.Mockito.CALLS_REAL_METHODS
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockStatic
import org.mockito.Mockito.verify
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Robolectric provides the Android framework on the JVM with a fresh application for each test, so
 * permissions granted in one test do not carry over to the next.
 */
@RunWith(RobolectricTestRunner::class)
class FormRenderingActivityTest {
    private lateinit var activity: FormRenderingActivity
    private lateinit var controller: ActivityController<FormRenderingActivity>

    @Before
    fun setUp() {
        // Trampoline runs scheduled work at once on the thread that scheduled it, so work sent to
        // Schedulers.io() or computation() completes inside the click or launch that started it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Read when JUnit creates the test instance, one per test, so it holds the value from before
     * any test changed it and tearDown can restore it.
     */
    private val tmpDir = System.getProperty("java.io.tmpdir")

    @After
    fun tearDown() {
        // Removes the scheduler overrides so they do not leak into other test classes run in the
        // same JVM.
        RxJavaPlugins.reset()
        System.setProperty("java.io.tmpdir", tmpDir)
    }

    private fun launch(formJson: String, grant: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        // Granted before start, the permissions are already held and the activity does not request
        // them; grant = false leaves them unheld for the tests of the request path.
        if (grant) shadowOf(app).grantPermissions(*PermissionManager.permissions)
        val settings = DataBeaverSdkSettings().apply { formData = formJson }
        // The activity takes its dependencies from this static component, so the component has to
        // be replaced before the activity is built for the activity to see this test's form.
        DataBeaverSDK.component = DaggerDataBeaverSdkComponent.builder().application(app).settings(settings).build()
        controller = Robolectric.buildActivity(FormRenderingActivity::class.java).setup()
        activity = controller.get()
        idle()
    }

    /**
     * The main looper runs posted work only when its clock moves, so three one-second steps run
     * everything due within three seconds, including tasks that earlier tasks post with a delay.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /**
     * joinToString's default ", " separator yields a valid JSON array, so form(a, b) is one page
     * labelled "Page" holding elements [a, b].
     */
    private fun form(vararg elements: String) =
        """{"name":"Test form","formData":[{"label":"Page","pos":"1","elements":[${elements.joinToString()}]}]}"""

    private fun rows(): RecyclerView = activity.findViewById(R.id.elements)

    /**
     * Only rows laid out on screen have view holders, so the list scrolls to the position first;
     * an index with no holder, such as a hidden element's, fails on the !!.
     */
    private fun row(index: Int): View {
        rows().scrollToPosition(index)
        idle()
        return rows().findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Returns null when no result intent was set, which is how a blocked submit shows.
     */
    private fun submit(): String? {
        activity.binding.buttonSubmit.performClick()
        idle()
        return shadowOf(activity).resultIntent?.getStringExtra("form_result")
    }

    /**
     * Reads only data[0].page, so answers on later pages are not mapped; associate keeps the last
     * entry when two share a unique_id.
     */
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
            """{"type":"locationMap","unique_id":"place","label":"Location","isMandatory":true}""",
            """{"type":"time","unique_id":"at","label":"Time","isMandatory":true}"""
        ))
        text(0).input.setText("Ada")
        text(1).input.setText("ada@example.com")
        // Positions count from 0: option 1 here is "Male", and option 2 in the next row is
        // "Yoruba", which becomes the only entry in the langs array.
        pick(2, 1)
        pick(3, 2)
        DataBindingUtil.getBinding<LayoutEntryElementAgreementBinding>(row(4))!!.entryElement.performClick()
        // Rating position 2 is the third label, which the result carries as the number 3.
        row(5).findViewById<RecyclerView>(R.id.rating).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        DataBindingUtil.getBinding<LayoutEntryElementAddressBinding>(row(6))!!.run {
            houseAddress.setText("12")
            streetAddress.setText("Broad Street")
            nearestLandmark.setText("Tinubu Square")
        }
        DataBindingUtil.getBinding<LayoutEntryElementLocationBinding>(row(7))!!.run {
            // Each level is picked from a sheet by position, so positions 0, 2 and 0 have to be
            // the Nigeria, Lagos and Ikeja that the last assertion expects.
            pickInSheet(country, 0)
            pickInSheet(state, 2)
            pickInSheet(cityBtn, 0)
        }
        DataBindingUtil.getBinding<LayoutEntryElementDateBinding>(row(8))!!.actionButton.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            // Hour 14 and minute 5 come back as "14:05", with the minute padded to two digits.
            updateTime(14, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }

        val result = answers(submit()!!)
        assertEquals(100, shadowOf(activity).resultCode)
        assertEquals("Ada", result["name"]!!.asString)
        assertEquals("ada@example.com", result["mail"]!!.asString)
        assertEquals("Male", result["sex"]!!.asString)
        assertEquals("Yoruba", result["langs"]!!.asJsonArray[0].asString)
        assertTrue(result["consent"]!!.asBoolean)
        assertEquals(3, result["stars"]!!.asInt)
        assertEquals("14:05", result["at"]!!.asString)
        assertEquals("Broad Street", result["home"]!!.asJsonObject["streetAddress"].asString)
        assertEquals("Nigeria/Lagos/Ikeja", result["place"]!!.asJsonObject.let { "${it["country"].asString}/${it["state"].asString}/${it["city"].asString}" })
    }

    /**
     * Opens the sheet, idles so the dialog shows, clicks the item at the given position in its
     * selection list, then idles again so the choice is applied.
     */
    private fun pickInSheet(button: View, item: Int) {
        button.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.selection)
            .findViewHolderForAdapterPosition(item)!!.itemView.performClick()
        idle()
    }

    /**
     * getBinding returns null for a row not inflated through data binding, and the !! turns that
     * into an immediate failure.
     */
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
        // Picking "No" replaces "Yes" in a single choice, so the rule no longer holds and the row
        // is removed again.
        pick(0, 1)
        assertEquals(1, rows().adapter!!.itemCount)

        // The hidden mandatory field does not block submit and still appears in the result, marked
        // hidden; the match needs these three keys adjacent, in this order and without spaces.
        assertTrue(submit()!!.contains("\"unique_id\":\"id_number\",\"question\":\"ID number\",\"hidden\":true"))
    }

    /**
     * The reverse of a show rule: the target is listed from the start and leaves only while "No"
     * is picked.
     */
    @Test
    fun aHideRuleHidesItsTargetOnlyWhileItsValueIsPicked() {
        launch(form(
            """{"type":"singleChoice","unique_id":"trades","label":"Runs a business?","options":[{"label":"Yes"},{"label":"No"}],
               "rules":[{"value":"No","action":"hide","target":"business"}]}""",
            """{"type":"shortText","unique_id":"business","label":"Name of the business"}"""
        ))
        pick(0, 1)
        assertEquals(1, rows().adapter!!.itemCount)
        pick(0, 0)
        assertEquals(2, rows().adapter!!.itemCount)
    }

    @Test
    fun aShowRulesTargetKeepsItsAnswerWhileItStaysShown() {
        launch(form(
            """{"type":"multiChoice","unique_id":"langs","label":"Languages","options":[{"label":"Hausa"},{"label":"Igbo"}],
               "rules":[{"value":"Hausa","action":"show","target":"dialect"}]}""",
            """{"type":"shortText","unique_id":"dialect","label":"Dialect"}"""
        ))
        // Picking Igbo afterwards adds to the picks, so Hausa still triggers the rule and the
        // typed text must survive.
        pick(0, 0)
        text(1).input.setText("Kano")
        pick(0, 1)

        assertEquals("Kano", answers(submit()!!)["dialect"]!!.asString)
    }

    @Test
    fun otherAnswersTypedBesideTheOptionsOutliveARebind() {
        launch(form(
            """{"type":"multiChoice","unique_id":"langs","label":"Languages","other":true,"options":[{"label":"Hausa"},{"label":"Igbo"}]}""",
            """{"type":"singleChoice","unique_id":"tribe","label":"Tribe","other":true,"options":[{"label":"Yoruba"},{"label":"Ijaw"}]}""",
            """{"type":"singleChoice","unique_id":"sex","label":"Sex","options":[{"label":"Female"},{"label":"Male"}]}"""
        ))
        pick(0, 0)
        choice(0).inputField.setText("Kanuri")
        choice(1).inputField.setText("Fulani")
        pick(2, 0) // rebinds every row

        val result = answers(submit()!!)
        // The typed text follows the picked options in the multi choice answer; a single choice
        // with nothing picked answers with its typed text alone.
        assertEquals(listOf("Hausa", "Kanuri"), result["langs"]!!.asJsonArray.map { it.asString })
        assertEquals("Fulani", result["tribe"]!!.asString)
    }

    /**
     * Twelve rows do not fit on the screen, so scrolling makes the list reuse a view holder; each
     * choice type gets its own launch.
     */
    @Test
    fun aRecycledRowTakesNoPicksOrTextFromItsElementBefore() = listOf("multiChoice", "singleChoice").forEach { type ->
        launch(form(*Array(12) { i ->
            """{"type":"$type","unique_id":"q$i","label":"Q$i","other":true,"options":[{"label":"A$i"},{"label":"B$i"}]}"""
        }))
        pick(0, 0)
        choice(0).inputField.setText("x")
        // The later row that reuses this holder is found by identity; if none reuses it, first
        // throws and the test fails.
        val first = rows().findViewHolderForAdapterPosition(0)

        // Scrolling down, the first element's row is bound again to a later one.
        val q = (1 until 12).first { row(it); rows().findViewHolderForAdapterPosition(it) === first }
        // The type is passed as the assertion message, so a failure names the choice type that
        // leaked.
        assertEquals(type, "", choice(q).inputField.text.toString())
        pick(q, 1)
        // single() fails on a multi choice answer that still holds a pick or text from row 0, and
        // the answer must be exactly B followed by the row number, for example "B7".
        assertEquals(type, "B$q", answers(submit()!!)["q$q"]!!.let { if (it.isJsonArray) it.asJsonArray.single() else it }.asString)
    }

    private fun choice(index: Int) = DataBindingUtil.getBinding<LayoutEntryElementChoiceBinding>(row(index))!!

    @Test
    fun aDateRowLosesItsErrorLookOnceItsErrorIsCleared() {
        launch(form(
            """{"type":"date","unique_id":"born","label":"Date of birth","isMandatory":true}""",
            """{"type":"singleChoice","unique_id":"sex","label":"Sex","options":[{"label":"Female"},{"label":"Male"}]}"""
        ))
        // Submitting with the mandatory date empty puts the date row into its error look.
        submit()
        DataBindingUtil.getBinding<LayoutEntryElementDateBinding>(row(0))!!.actionButton.performClick() // clears the error
        // A pick in the other row rebinds every row, so the date row is drawn again from its
        // stored state.
        pick(1, 0)

        // The icon has no tint list, so the rebind did not bring back the error colouring.
        assertEquals(null, ImageViewCompat.getImageTintList(DataBindingUtil.getBinding<LayoutEntryElementDateBinding>(row(0))!!.iconView))
    }

    @Test
    fun aShownOptionSheetClosesWhenTheScreenIsRecreated() {
        launch(form("""{"type":"singleChoice","unique_id":"state","label":"State",
            "options":[{"label":"Abia"},{"label":"Benue"},{"label":"Kano"},{"label":"Lagos"},{"label":"Oyo"}]}"""))
        DataBindingUtil.getBinding<LayoutEntryElementDateBinding>(row(0))!!.actionButton.performClick()
        idle()

        // Recreating destroys the activity and builds a new one, and the fragment manager normally
        // restores fragments that were showing; the sheet's tag must not be found afterwards.
        activity = controller.recreate().get()
        idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("Entry Option Sheet"))
    }

    /**
     * A row's options sit in the RecyclerView under entry_element, and clicking the holder at an
     * option's position picks that option.
     */
    private fun pick(row: Int, option: Int) {
        row(row).findViewById<RecyclerView>(R.id.entry_element).findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        idle()
    }

    /** The map's renderer can't run here: a proxy answers for its delegate, each interface with another proxy. */
    private fun <T> standIn(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        val returned = method.returnType
        // Interface returns get another proxy, so chained calls never meet null; primitive returns
        // take their type's default from a one-element array, such as 0 for int or false for
        // boolean. void is excluded because no void array can be created, and anything else
        // returns null.
        if (returned.isInterface) standIn(returned)
        else if (returned.isPrimitive && returned != Void.TYPE) java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returned, 1), 0)
        else null
    })

    @Test
    fun theMapScreenRecordsLocationsIntoTheAreaAnswer() {
        launch(form("""{"type":"areaMap","unique_id":"farm","label":"Farm boundary","isMandatory":true}"""))
        DataBindingUtil.getBinding<LayoutEntryElementMappointsBinding>(row(0))!!.startCapture.performClick()
        // The form started the map screen for a result; that request's intent is used to build
        // MapActivity and again to send the result back.
        val request = shadowOf(activity).nextStartedActivityForResult
        val map = Robolectric.buildActivity(MapActivity::class.java, request.intent).setup().get()
        CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate::class.java))
        map.onMapReady(GoogleMap(standIn(IGoogleMapDelegate::class.java)))

        // This button starts GeoMappingService, which the next statement builds from the started
        // intent and starts with start id 1.
        map.findViewById<View>(R.id.materialButton2).performClick()
        val service = Robolectric.buildService(GeoMappingService::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create().startCommand(0, 1).get()
        // The GPS is a device: the test hands its fixes to the callback that the location provider calls.
        val gps = GeoMappingService::class.java.getDeclaredField("locationManager\$delegate")
            .apply { isAccessible = true }.get(service) as Lazy<*>
        // i / 1000.0 is floating division, so the twelve fixes climb from latitude 9.000 to 9.011
        // at a fixed longitude of 7.0.
        repeat(12) { i ->
            val fix = Location("gps").apply { latitude = 9.0 + i / 1000.0; longitude = 7.0 }
            (gps.value as LocationManager).locationCallback.onLocationResult(LocationResult.create(listOf(fix)))
            idle()
        }
        map.onBackPressedDispatcher.onBackPressed()
        // The map screen's result is delivered to the form as the answer to its original request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(map).resultIntent)
        idle()

        // Only two of the twelve fixes become points, and the last assertion shows they are the
        // fixes for i = 10 and 11, at latitudes 9.01 and 9.011.
        assertEquals("2 points captured", DataBindingUtil.getBinding<LayoutEntryElementMappointsBinding>(row(0))!!.titleLabel.text)
        val points = answers(submit()!!)["farm"]!!.asJsonArray
        assertEquals(listOf(9.01, 9.011), points.map { it.asJsonObject["lat"].asDouble })
    }

    @Test
    fun gpsOffShowsTheLocationSettingsPrompt() {
        launch(form("""{"type":"areaMap","unique_id":"farm","label":"Farm boundary","isMandatory":true}"""))
        DataBindingUtil.getBinding<LayoutEntryElementMappointsBinding>(row(0))!!.startCapture.performClick()
        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        // Google Play services is not on this host: it answers the settings check as it does with GPS off.
        val turnOn = PendingIntent.getActivity(map, 0, Intent("com.google.android.gms.location.settings.CHECK_SETTINGS"), PendingIntent.FLAG_IMMUTABLE)
        // The mocked settings check fails with RESOLUTION_REQUIRED, carrying the pending intent
        // that would open the location settings.
        val settings = mock(SettingsClient::class.java)
        `when`(settings.checkLocationSettings(any())).thenReturn(
            Tasks.forException(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "GPS off", turnOn))))
        // CALLS_REAL_METHODS keeps every other LocationServices method real; the static mock lasts
        // only inside use, so onMapReady must run inside it to get the mocked client.
        mockStatic(LocationServices::class.java, CALLS_REAL_METHODS).use {
            it.`when`<SettingsClient> { LocationServices.getSettingsClient(any<Context>()) }.thenReturn(settings)
            map.onMapReady(GoogleMap(standIn(IGoogleMapDelegate::class.java)))
        }
        // Lets the failed task's listener run, since task listeners are posted to the main thread.
        idle()

        val prompt = shadowOf(map).lastIntentSenderRequest
        assertEquals(505, prompt.requestCode)
        // The prompt has to launch the intent sender taken from the exception, not one of its own.
        assertEquals(turnOn.intentSender, prompt.intentSender)
    }

    @Test
    fun aPhotoAndAFileReachTheResult() {
        val app = RuntimeEnvironment.getApplication()
        // Temporary files made in the default directory now land under the cache directory, which
        // the final check on the photo path relies on.
        System.setProperty("java.io.tmpdir", app.cacheDir.path) // where Android puts temporary files
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the capture intent resolves on
        // Robolectric's otherwise empty package manager.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        launch(form("""{"type":"imageCapture","unique_id":"photo","label":"Photo","isMandatory":true}""",
            """{"type":"fileUpload","unique_id":"doc","label":"Document","isMandatory":true}"""))
        DataBindingUtil.getBinding<LayoutEntryImageUploadBinding>(row(0))!!.imageList
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.materialCardView2).performClick()
        var request = shadowOf(activity).nextStartedActivityForResult
        // The result carries no data, so the photo path in the answer must come from the form
        // itself.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        val upload = DataBindingUtil.getBinding<LayoutEntryElementFileUploadBinding>(row(1))!!.imageList
            .findViewHolderForAdapterPosition(0)!!.itemView
        DataBindingUtil.getBinding<LayoutUploadFileBinding>(upload)!!.cardView.performClick()
        request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/report.pdf")))
        idle()

        val result = answers(submit()!!)
        val photo = result["photo"]!!.asJsonArray.single().asString
        assertTrue(photo.startsWith(app.cacheDir.path) && photo.endsWith(".png"))
        assertEquals("/sdcard/report.pdf", result["doc"]!!.asJsonArray.single().asString)
    }

    @Test
    fun locationGrantedAtTheFormStartsTheFixesThatTheResultCarries() {
        // lastLocation gives a completed task with a null location, so the result's lat can only
        // come from the update the test sends.
        val gps = mock(FusedLocationProviderClient::class.java)
        `when`(gps.lastLocation).thenReturn(Tasks.forResult(null))
        // The client is fetched during launch, inside the static mock; the later verify shows the
        // activity keeps that client for the updates it requests after the grant.
        mockStatic(LocationServices::class.java, CALLS_REAL_METHODS).use {
            it.`when`<FusedLocationProviderClient> { LocationServices.getFusedLocationProviderClient(any<Context>()) }.thenReturn(gps)
            launch(form("""{"type":"shortText","unique_id":"name","label":"Name"}"""), grant = false)
        }
        // Granting in the shadow makes later permission checks pass, in line with the result that
        // is reported next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionManager.permissions)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        val updates = ArgumentCaptor.forClass(LocationCallback::class.java)
        // The looper argument is null, and the captured callback is the one the test then feeds.
        verify(gps).requestLocationUpdates(any(LocationRequest::class.java), updates.capture(), isNull())
        updates.value.onLocationResult(LocationResult.create(listOf(Location("gps").apply { latitude = 6.45; longitude = 3.39 })))
        // The fix's latitude appears exactly, with zero tolerance, as a top-level lat field of the
        // result.
        assertEquals(6.45, JsonParser.parseString(submit()!!).asJsonObject["lat"].asDouble, 0.0)
    }

    @Test
    fun refusedPermissionsEndTheFormWith300() {
        launch(form("""{"type":"shortText","unique_id":"name","label":"Name"}"""), grant = false)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        // Refusing ends the form with result code 300 and the message under "form-message".
        assertEquals(300, shadowOf(activity).resultCode)
        assertEquals("Please accept permissions to continue", shadowOf(activity).resultIntent.getStringExtra("form-message"))
    }

    @Test
    fun closingTheServersTestFormReturns200() {
        // The test resource holds a list of forms, and the first form's formStructure becomes the
        // form JSON.
        val forms = javaClass.classLoader!!.getResource("passid-server/forms.json")!!.readText()
        val structure = JsonParser.parseString(forms).asJsonObject["forms"].asJsonArray[0].asJsonObject["formStructure"]
        launch(structure.toString())
        assertEquals("Personal details", activity.binding.pageTitle.text.toString())

        // Going back without submitting finishes the activity with result code 200.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(200, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
