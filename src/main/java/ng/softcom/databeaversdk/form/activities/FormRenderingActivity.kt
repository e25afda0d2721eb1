/*
 * Loads a form description through the view model, shows it one page at a time in a ViewPager2,
 * and returns the answers to the caller as a JSON activity result. onCreate runs the setup in
 * order: it injects dependencies, applies the theme, wires the buttons, observes the form state,
 * asks for permissions, listens for location fixes, and then starts building the form. When the
 * form state reaches SUCCESS, the pager is built. Next and Submit both go through
 * validateCurrentPage, which sends each element to a validator picked by its type. submitResult
 * then turns the whole form, the latest location and the timing into JSON. The form, geoLocation,
 * currentFragment and the loading dialog are shared across these steps.
 */
package ng.softcom.databeaversdk.form.activities

import ng.softcom.databeaversdk.utils.extensions.toGeoLocation
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.Window
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.reflect.TypeToken
import com.wang.avi.indicators.BallClipRotateMultipleIndicator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ng.softcom.databeaversdk.DataBeaverSDK
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.databinding.ActivityFormRenderingBinding
import ng.softcom.databeaversdk.databinding.LayoutLoadingBinding
import ng.softcom.databeaversdk.di.components.DaggerFromRenderingComponent
import ng.softcom.databeaversdk.form.adapters.FormPagerAdapter
import ng.softcom.databeaversdk.form.entry.EntryFragment
import ng.softcom.databeaversdk.form.state.DataBeaverResource
import ng.softcom.databeaversdk.form.state.DataBeaverState
import ng.softcom.databeaversdk.form.viewmodel.FormRenderingViewModel
import ng.softcom.databeaversdk.managers.LocationManager
import ng.softcom.databeaversdk.managers.PermissionManager
import ng.softcom.databeaversdk.models.dispatch.DataBeaverAddress
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElementGeoLocation
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElementLocation
import ng.softcom.databeaversdk.models.dispatch.DataBeaverForm
import ng.softcom.databeaversdk.models.result.DataBeaverResult
import ng.softcom.databeaversdk.models.result.DataBeaverResultCompletionDetail
import ng.softcom.databeaversdk.models.result.DataBeaverResultElement
import ng.softcom.databeaversdk.models.result.DataBeaverResultPage
import ng.softcom.databeaversdk.settings.DataBeaverSdkSettings
import ng.softcom.databeaversdk.utils.form.ElementType

/**
 * Request code for the permission request made in onCreate. onRequestPermissionsResult acts only
 * on replies that carry this code.
 */
private const val LOCATION_AND_STORAGE_PERMISSION_REQUEST_CODE = 9283

/**
 * onCreate builds the injection component from DataBeaverSDK.component, so that component must
 * exist before this activity is created.
 */
class FormRenderingActivity : AppCompatActivity() {

    /**
     * Set by setContentView in onCreate. Every button listener and the page callback read it
     * afterwards.
     */
    lateinit var binding: ActivityFormRenderingBinding

    @Inject
    lateinit var settings: DataBeaverSdkSettings

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The by viewModels delegate creates the view model on first access using viewModelFactory, so
     * nothing may touch viewModel before inject has run.
     */
    private val viewModel: FormRenderingViewModel by viewModels { viewModelFactory }

    private lateinit var pagesAdapter: FormPagerAdapter

    /**
     * Taken when the activity object is constructed, so the elapsed time in submitResult also
     * counts the loading delay.
     */
    private val startTime: Long = System.currentTimeMillis()
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
    /**
     * Lazy, and it reads the lateinit form, so it must not be accessed before the SUCCESS branch
     * assigns form. Its first access is in onPageSelected.
     */
    private val formDataList by lazy { form.formData }
    private lateinit var form: DataBeaverForm
    private val disposables = CompositeDisposable()
    /**
     * Replaced by each location fix from the locationSubject subscription. It stays null until a
     * fix arrives, and submitResult then sends null lat and lng.
     */
    private var geoLocation: DataBeaverElementGeoLocation? = null
    private val locationManager: LocationManager by lazy { LocationManager(this) }
    private val formDataJson: String? by lazy { settings.formData }
    private val formName: String by lazy { form.name }
    private lateinit var dialog: AlertDialog
    /**
     * Held weakly so this activity does not keep a fragment alive. This class only reads it, in
     * validateCurrentPage, and validation fails when it is empty.
     */
    var currentFragment: WeakReference<EntryFragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // --- Dagger Dependency Injection ---
        val daggerComponent = DaggerFromRenderingComponent.builder()
                .dataBeaverSdkComponent(DataBeaverSDK.component)
                .build()
        // Must come before anything that reads settings or viewModel, since both lateinit fields
        // are filled only here.
        daggerComponent.inject(this)

        // settings.theme is passed to setTheme as a style resource, and 0 keeps the manifest
        // theme. It must run before setContentView, or the inflated views will not pick up the
        // theme.
        if (settings.theme != 0) {
            this.setTheme(settings.theme)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_rendering)

        // Back presses take the same path as the toolbar navigation button and end with result
        // code 200.
        onBackPressedDispatcher.addCallback { finishWithSuccess() }

        // 100 means the form was submitted; the result JSON is in the 'form_result' extra.
        // 200 means the form was closed and nothing was submitted; there is no result Intent.
        // 300 means an error; the message is in the 'form-message' extra.

        binding.buttonNext.setOnClickListener {
            // Next moves forward only if every element on the current page passes validation. The
            // page callback then updates which buttons are visible.
            if (validateCurrentPage()) binding.pages.setCurrentItem(
                binding.pages.currentItem + 1
            )
        }

        binding.buttonSubmit.setOnClickListener {
            if (validateCurrentPage()) submitResult()
        }

        binding.buttonPrevious.setOnClickListener {
            // Previous moves back without validating and does nothing on the first page.
            if (binding.pages.currentItem > 0)
                binding.pages.setCurrentItem(binding.pages.currentItem - 1)
        }

        binding.materialToolbar2.setNavigationOnClickListener {
            this.finishWithSuccess()
        }

        // LiveData delivers to a lifecycle-bound observer only once the activity is at least
        // started. The LOADING value set near the end of onCreate therefore arrives after the
        // dialog below has been created.
        viewModel.formState.observe(this, { resource ->
            when (resource.state) {

                DataBeaverState.LOADING -> dialog.show()

                DataBeaverState.FAILED -> {
                    // After a failure, the activity stays open with no pager adapter, and only the
                    // snackbar shows the error message.
                    dismissLoading()
                    Snackbar.make(binding.root, resource.message.toString(), Snackbar.LENGTH_LONG)
                            .show()

                }

                DataBeaverState.SUCCESS -> {
                    // If data is null, this.form stays unassigned unless an earlier SUCCESS set
                    // it, and building the adapter below would then throw on the lateinit read.
                    val form = resource.data as DataBeaverForm?
                    if (form != null) this.form = form as DataBeaverForm

                    // Only displays form name if the title is empty
                    val toolbarTitle = if (settings.title.isEmpty()) form?.name else settings.title

                    binding.materialToolbar2.title = toolbarTitle
                    binding.materialToolbar2.setNavigationOnClickListener {
                        this.finishWithSuccess()
                    }

                    // Sets the buttons for the selected page. For three pages: position 0 shows
                    // only Next; position 1 shows Previous and Next; position 2, the last index,
                    // shows Previous and Submit. A single-page form hits position 0 and the size
                    // check, so it shows Submit without Previous.
                    pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            binding.pageTitle.text = formDataList[position].label
                            if (position == 0) {
                                if (formDataList.size == 1) {
                                    binding.buttonNext.visibility = View.INVISIBLE
                                    binding.buttonSubmit.visibility = View.VISIBLE
                                } else {
                                    binding.buttonNext.visibility = View.VISIBLE
                                    binding.buttonSubmit.visibility = View.INVISIBLE
                                }
                                binding.buttonPrevious.visibility = View.INVISIBLE
                            } else if (position == formDataList.lastIndex) {
                                binding.buttonNext.visibility = View.INVISIBLE
                                binding.buttonSubmit.visibility = View.VISIBLE
                                binding.buttonPrevious.visibility = View.VISIBLE
                            } else {
                                binding.buttonPrevious.visibility = View.VISIBLE
                                binding.buttonNext.visibility = View.VISIBLE
                                binding.buttonSubmit.visibility = View.INVISIBLE
                            }
                        }
                    }

                    // Builds one page per entry of this.form.formData, using the activity's
                    // fragment manager and lifecycle.
                    pagesAdapter = FormPagerAdapter(
                        supportFragmentManager,
                        lifecycle,
                        false,
                        this.form,
                        false
                    )

                    // Swiping is disabled, so the only ways to change page are the buttons, and
                    // Next always validates first.
                    binding.pages.isUserInputEnabled = false
                    binding.pages.adapter = pagesAdapter
                    binding.pages.registerOnPageChangeCallback(pageChangeCallback)
                    // Keeps every page's fragment alive at once. A form with no pages gives 0,
                    // which ViewPager2 does not accept as a limit.
                    binding.pages.offscreenPageLimit = formDataList.size

                    hideLoadingDialog()
                }

                else -> {
                }
            }
        })

        // The loading view shows an animated indicator inside the dialog that the LOADING state
        // opens.
        val layoutLoadingBinding = LayoutLoadingBinding.inflate(layoutInflater)
        layoutLoadingBinding.pbLoading.show()
        layoutLoadingBinding.pbLoading.setIndicator(BallClipRotateMultipleIndicator())

        // Create the AlertDialog with the loading view
        dialog = AlertDialog.Builder(this)
                .setView(layoutLoadingBinding.root)
                .setCancelable(false)
                .create()

        // Removes the dialog title and makes its background transparent, so only the indicator is
        // visible. setCancelable(false) means it cannot be dismissed from the user's side.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Request device permissions
        if (!PermissionManager.permissions.all { permission ->
                ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            // Both branches send the reply to onRequestPermissionsResult with the same request
            // code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(PermissionManager.permissions, LOCATION_AND_STORAGE_PERMISSION_REQUEST_CODE);
            } else ActivityCompat.requestPermissions(
                this,
                PermissionManager.permissions,
                LOCATION_AND_STORAGE_PERMISSION_REQUEST_CODE
            )
        }

        // Attach a listener to get the form location
        disposables.add(locationManager.locationSubject.subscribe { locationResource ->
            (locationResource.data as Location?)?.also {
                // A resource with null data is ignored, so geoLocation keeps the last good fix.
                geoLocation = it.toGeoLocation()
            }
        })

        // Set synchronously on the main thread, so the observer opens the dialog as soon as it
        // becomes active.
        viewModel.mutableFormState.value = DataBeaverResource(DataBeaverState.LOADING, null, null)

        // Convert json text to DataBeaverForm object
        viewModel.disposables.add(
            viewModel
                    .formCreationObservable()
                    .subscribeOn(Schedulers.io())
                    .delay(500, TimeUnit.MILLISECONDS)
                    .subscribe(
                        { form ->
                            viewModel.mutableFormState.postValue(DataBeaverResource(DataBeaverState.SUCCESS, null, form))
                        },
                        { error ->
                            viewModel.mutableFormState.postValue(DataBeaverResource(DataBeaverState.FAILED, error.message, null))
                        }
                    )
        )
    }

    /**
     * Location updates are started only from this callback, after a reply that contains no denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty grantResults array, which Android delivers when the request is interrupted,
        // contains no DENIED entry and so takes the else branch.
        if (requestCode == LOCATION_AND_STORAGE_PERMISSION_REQUEST_CODE) {
            // If the user does not accept, the flow ends with an error result
            if (grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
                val data = Intent()
                data.putExtra("form-message", "Please accept permissions to continue")

                setResult(300, data)
                finish()
            } else {
                dialog.dismiss()
                locationManager.startLocationUpdates()
            }
        }
    }

    /**
     * Sets result code 200 and closes. Both the toolbar and back navigation use it.
     */
    private fun finishWithSuccess() {
        setResult(200)
        finish()
    }

    private fun dismissLoading() {
        hideLoadingDialog()
    }

    /**
     * Uses hide rather than dismiss, so the same dialog can be shown again by a later LOADING
     * state. When the activity is finishing it skips the call and leaves cleanup to onDestroy.
     */
    private fun hideLoadingDialog() {
        if (!this@FormRenderingActivity.isFinishing) {
            dialog.hide()
        }
    }

    override fun onDestroy() {
        // Dismissing here detaches the dialog window before the activity goes away. The
        // isInitialized check covers an onCreate that stopped before the dialog was built.
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
        super.onDestroy()
    }

    /**
     * Checks every element of the page held in currentFragment. It returns true only when none has
     * an error, and returns false when no fragment is held.
     */
    private fun validateCurrentPage(): Boolean {
        val fragment = currentFragment?.get() ?: return false
        val formData = fragment.formData
        val errors = mutableListOf<Pair<Boolean, Int>>()

        // Failing elements get a message and hasError set to true. Only address and location
        // elements that now pass have their flags cleared here; other types keep any earlier
        // flags.
        formData.elements.forEachIndexed { index, element ->
            val errorMessage = getElementValidationError(element)
            if (errorMessage != null) {
                element.validationErrorMessage = errorMessage
                element.hasError = true
                // Only the element index in second is read later.
                errors.add(Pair(first = false, second = index))
            } else if (element.type == ElementType.ADDRESS.wireName || element.type == ElementType.LOCATION.wireName) {
                // Valid address and location entries drop their previous error
                element.validationErrorMessage = null
                element.hasError = false
            }
        }

        return if (errors.isEmpty()) {
            true
        } else {
            val firstError = errors.first()
            // Reloading the visible elements and refreshing the adapter makes the new error flags
            // show on screen.
            fragment.elementAdapter.elements = fragment.formData.getVisibleElements()
            fragment.elementAdapter.notifyDataSetChanged()

            val recyclerView =
                fragment.requireView().findViewById<RecyclerView>(R.id.elements)
            // Scrolls to the first failing element only. Later errors are still flagged but not
            // brought into view. The list shows only the visible elements.
            recyclerView.scrollToPosition(fragment.elementAdapter.elements.indexOf(formData.elements[firstError.second]))
            false
        }
    }

    /**
     * Picks a validator by the element's type wire name and returns its message, or null when the
     * element passes. Types not listed here are always treated as valid.
     */
    private fun getElementValidationError(element: DataBeaverElement): String? {
        return when (element.type) {
            ElementType.SHORT_TEXT.wireName, ElementType.LONG_TEXT.wireName -> validateText(element)
            // The cast requires LINKS and NUMBER answers to be a String or null; any other type
            // throws ClassCastException.
            ElementType.LINKS.wireName -> validateUrl(element, element.answer as String?)
            ElementType.EMAIL.wireName -> validateEmail(element)
            ElementType.PHONE_NUMBER.wireName -> validatePhoneNumber(element)
            ElementType.AGREEMENT.wireName -> validateAgreement(element)
            ElementType.MULTIPLE_CHOICE.wireName -> validateMultipleChoice(element)
            ElementType.SINGLE_CHOICE.wireName -> validateSingleChoice(element)
            ElementType.RATING.wireName -> validateRating(element)
            ElementType.DATE.wireName -> validateDate(element)
            ElementType.NUMBER.wireName -> validateNumber(element, element.answer as String?)
            ElementType.FILE_UPLOAD.wireName -> validateFileUpload(element)
            ElementType.IMAGE_CAPTURE.wireName -> validateImageCapture(element)
            ElementType.AREA_MAP.wireName -> validateAreaMap(element)
            ElementType.ADDRESS.wireName -> validateAddress(element)
            ElementType.LOCATION.wireName -> validateLocation(element)
            ElementType.TIME.wireName -> validateTime(element)
            else -> null
        }
    }

    /**
     * A mandatory, visible, empty answer is reported as missing. A visible non-empty answer goes
     * through the minimum length check. Hidden elements always pass.
     */
    private fun validateText(element: DataBeaverElement): String? {
        val answer = element.answer as String?
        return when {
            element.isMandatory && !element.isHiddenFlag && answer.isNullOrEmpty() -> "This field is mandatory"
            !element.isHiddenFlag && !answer.isNullOrEmpty() -> minLengthValidation(element, answer)
            else -> null
        }
    }

    private fun validateUrl(element: DataBeaverElement, answer: String?): String? {
        return when {
            element.isMandatory && !element.isHiddenFlag && answer.isNullOrEmpty() -> "This field is mandatory"
            // An empty optional answer passes. The URL pattern check below runs whether or not the
            // element is hidden.
            answer.isNullOrEmpty() -> null
            Patterns.WEB_URL.matcher(answer).matches() -> null
            else -> "Please input a valid web address"
        }
    }

    private fun validateEmail(element: DataBeaverElement): String? {
        val answer = element.answer as String?
        return when {
            element.isMandatory && !element.isHiddenFlag && answer.isNullOrEmpty() -> "This field is mandatory"
            // As with URLs, a non-empty answer is checked against the pattern even when the
            // element is hidden or optional.
            !answer.isNullOrEmpty() -> {
                if (Patterns.EMAIL_ADDRESS.matcher(answer).matches()) null else "Please enter a valid email"
            }
            else -> null
        }
    }

    private fun validatePhoneNumber(element: DataBeaverElement): String? {
        val answer = element.answer as String?
        return when {
            element.isMandatory && !element.isHiddenFlag && answer.isNullOrEmpty() -> "This field is mandatory"
            // Uses the Android PHONE pattern on any non-empty answer; empty optional answers pass.
            !answer.isNullOrEmpty() -> {
                if (Patterns.PHONE.matcher(answer).matches()) null else "This phone number is invalid"
            }
            else -> null
        }
    }

    private fun validateAgreement(element: DataBeaverElement): String? {
        // Reads the selected flag, not answer, so a mandatory visible agreement passes only once
        // selected is true.
        return if (element.isMandatory && !element.isHiddenFlag && !element.selected) {
            "You have to agree to this statement."
        } else {
            null
        }
    }

    private fun validateMultipleChoice(element: DataBeaverElement): String? {
        // A null answer counts as an empty selection, and any non-list answer makes the cast
        // throw.
        val answer = element.answer as List<*>? ?: emptyList<Any>()
        return when {
            element.isMandatory && !element.isHiddenFlag && answer.isEmpty() -> "You need to select at least one option"
            else -> null
        }
    }

    private fun validateSingleChoice(element: DataBeaverElement): String? {
        return when {
            // For a single choice, only a null answer counts as missing; any value at all passes.
            element.isMandatory && !element.isHiddenFlag && element.answer == null -> "You need to select at least one option"
            else -> null
        }
    }

    private fun validateRating(element: DataBeaverElement): String? {
        return when {
            element.isMandatory && !element.isHiddenFlag && element.answer == null -> "Please read the label and rate accordingly."
            else -> null
        }
    }

    private fun validateDate(element: DataBeaverElement): String? {
        return when {
            element.isMandatory && !element.isHiddenFlag && element.answer == null -> "This field is mandatory"
            else -> null
        }
    }

    /**
     * Order matters here: a formatted numeric answer is checked only by length, and the minimum
     * length branch is never reached for it. Example: a format of 8 characters with a 7-character
     * answer gives the pattern message.
     */
    private fun validateNumber(element: DataBeaverElement, answer: String?): String? {
        return when {
            element.isMandatory && !element.isHiddenFlag && answer.isNullOrEmpty() -> "This field is mandatory"
            element.formattedNumeric && !answer.isNullOrEmpty() -> {
                if (answer.length != element.format.length) {
                    "Entry does not match expected pattern ${element.format}."
                } else {
                    null
                }
            }
            // Example: with a minLength of 4, "123" fails and "1234" passes. A minLength of 0
            // turns the check off.
            !answer.isNullOrEmpty() && element.minLength != 0 && answer.length < element.minLength ->
                "Field requires a minimum of ${element.minLength} character"
            else -> null
        }
    }

    /**
     * Any non-null answer counts as a selected file; the answer's contents are not checked.
     */
    private fun validateFileUpload(element: DataBeaverElement): String? {
        return when {
            element.isMandatory && !element.isHiddenFlag && element.answer == null -> "No file selected!"
            else -> null
        }
    }

    private fun validateImageCapture(element: DataBeaverElement): String? {
        return when {
            element.isMandatory && !element.isHiddenFlag && element.answer == null -> "No Image captured!"
            else -> null
        }
    }

    /**
     * Optional or hidden area maps pass straight away. Otherwise the answer must hold at least one
     * location.
     */
    private fun validateAreaMap(element: DataBeaverElement): String? {
        if (!element.isMandatory || element.isHiddenFlag) return null

        // Serialising the answer with Gson and reading it back as a list of
        // DataBeaverElementLocation accepts any shape Gson can map to that list, such as a list of
        // maps.
        val locations = element.answer?.let {
            element.gson.fromJson<List<DataBeaverElementLocation?>?>(
                element.gson.toJson(it),
                object : TypeToken<List<DataBeaverElementLocation?>>() {}.type
            )
        }

        return if (locations == null || locations.isEmpty()) {
            "You have not mapped the required area!"
        } else {
            null
        }
    }

    /**
     * For a mandatory visible address, house number, nearest landmark and street address must all
     * be non-empty. No other address fields are checked.
     */
    private fun validateAddress(element: DataBeaverElement): String? {
        if (!element.isMandatory || element.isHiddenFlag) return null

        val address = element.answer as DataBeaverAddress?

        return if (address == null || address.houseNumber.isEmpty() ||
            address.nearestLandMark.isEmpty() || address.streetAddress.isEmpty()
        ) {
            "Invalid entry. Please ensure all address field inputs are valid."
        } else {
            null
        }
    }

    /**
     * Checks country, then state, then city, and reports only the first one missing. For example,
     * a location with a country set but an empty state gets the state message. A null location
     * gets the country message.
     */
    private fun validateLocation(element: DataBeaverElement): String? {
        val location = element.answer as DataBeaverElementLocation?

        return when {
            element.isMandatory && !element.isHiddenFlag && (location == null || location.country.isEmpty()) -> {
                "Invalid entry. Please choose a country"
            }
            element.isMandatory && !element.isHiddenFlag && (location == null || location.state.isEmpty()) -> {
                "Invalid entry. Please choose a state"
            }
            element.isMandatory && !element.isHiddenFlag && (location == null || location.city.isEmpty()) -> {
                "Invalid entry. Please enter a value in the city field"
            }
            else -> null
        }
    }

    private fun validateTime(element: DataBeaverElement): String? {
        return when {
            element.isMandatory && !element.isHiddenFlag && element.answer == null -> "This field is mandatory"
            else -> null
        }
    }

    /**
     * A minLength of 0 turns the check off. Otherwise, answers shorter than minLength fail: a
     * minLength of 5 rejects "abc".
     */
    private fun minLengthValidation(element: DataBeaverElement, answer: String): String? {
        return if (element.minLength != 0 && answer.length < element.minLength) {
            "This field requires a minimum of ${element.minLength} characters"
        } else {
            null
        }
    }

    private fun submitResult() {
        // Local copies keep one snapshot of form and geoLocation for the whole result, even if a
        // new location fix arrives while the result is being built.
        val form = form
        val geoLocation = geoLocation

        val dateCompleted = Date(System.currentTimeMillis())
        // Passing true keeps milliseconds in the ISO 8601 timestamp.
        val dateCompletedString = ISO8601Utils.format(dateCompleted, true)

        val currentTime = System.currentTimeMillis()
        // Example: x = 3725000 ms gives 1 hour, 125000 ms left, 2 minutes, then 5000 ms, which is
        // 5 seconds, so the text is 01:02:05. Hours are not wrapped at 24.
        val x = currentTime - startTime
        val timeElapsed =
            String.format("%02d:%02d:%02d", (x / 3600000), (x % 3600000 / 60000), ((x % 3600000 % 60000) / 1000))

        val completionDetail = DataBeaverResultCompletionDetail(dateCompletedString, timeElapsed)

        // Create result object
        val formResult = DataBeaverResult(
            form.formData.map { formPage -> DataBeaverResultPage(
                formPage.elements.map { element -> DataBeaverResultElement(
                    element.type,
                    element.uniqueId,
                    element.label,
                    element.answer,
                    element.isHiddenFlag
        )})},
            geoLocation?.lat,
            geoLocation?.lng,
            completionDetail
        )

        // Serialize the data
        val jsonData = Gson().toJson(formResult)

        // Return success
        val data = Intent()
        data.putExtra("form_result", jsonData)

        setResult(100, data)
        finish()
    }
}
