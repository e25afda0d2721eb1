package ng.softcom.passid.android.sdk.presentation.enrolment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController

import com.aceinteract.android.stepper.StepperNavListener
import com.aceinteract.android.stepper.StepperNavigationView
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel

import ng.softcom.databeaversdk.DataBeaverSDK
import ng.softcom.databeaversdk.di.components.DaggerDataBeaverSdkComponent
import ng.softcom.databeaversdk.form.activities.FormRenderingActivity
import ng.softcom.databeaversdk.models.result.DataBeaverResult
import ng.softcom.databeaversdk.settings.DataBeaverSdkSettings
import ng.softcom.passid.android.common.extensions.createProgressDialog
import ng.softcom.passid.android.common.extensions.showAlertDialog
import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.common.views.BaseActivity
import ng.softcom.passid.android.core.enums.FaceOption
import ng.softcom.passid.android.core.enums.FingerprintOption
import ng.softcom.passid.android.core.enums.SignatureOption
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.data.PassIDSDK
import ng.softcom.passid.android.sdk.databinding.EnrolmentActivityBinding
import ng.softcom.passid.android.sdk.di.factory.SDKViewModelFactory
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
import ng.softcom.passid.android.sdk.presentation.enrolment.completed.EnrolmentCompletedActivity

import org.json.JSONException
import org.json.JSONObject

@ExperimentalCoroutinesApi
@FlowPreview
class EnrolmentActivity :
    BaseActivity<EnrolmentState, EnrolmentIntent, EnrolmentActivityBinding, EnrolmentViewModel>(),
    StepperNavListener {

    /**
     * Lazy, so the dialog is built on first show or dismiss.
     */
    private val progressDialog by lazy {
        createProgressDialog(null, getString(R.string.desc_saving_enrolment)) {
            setCancelable(false)
        }
    }

    private val intentChannel: BroadcastChannel<EnrolmentIntent> = BroadcastChannel(1)

    @Inject
    internal lateinit var viewModelFactory: SDKViewModelFactory<EnrolmentViewModel>

    private var dataBeaverSdk: DataBeaverSDK? = null
    val gson: Gson = Gson()
    /**
     * Stays true until the first successful form result. Until then, a cancelled or failed form
     * closes the activity instead of reporting an error.
     */
    var formPending = true


    override fun createViewModel(): EnrolmentViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(EnrolmentViewModel::class.java)

    override fun createBinding(inflater: LayoutInflater): EnrolmentActivityBinding =
        EnrolmentActivityBinding.inflate(inflater)

    override fun EnrolmentActivityBinding.setupUI() {
        setSupportActionBar(toolbar)
        stepper.setStepperNavListener(this@EnrolmentActivity)
    }


    override fun EnrolmentActivityBinding.handleStates(state: EnrolmentState) {
        when (state) {

            is EnrolmentState.CapturingForm -> {
                // A CapturingForm state marked as coming from setup, arriving after the form SDK
                // already exists, closes the activity instead of launching the form again.
                if (dataBeaverSdk != null && state.isFromSetup) {
                    finish()
                } else {

                    // The SDK and the extra stepper steps are created only once. Later
                    // CapturingForm states reuse them, so menu items are never added twice.
                    if (dataBeaverSdk == null) {
                        dataBeaverSdk = DataBeaverSDK(this@EnrolmentActivity)

                        val dataBeaverSdkSettings = DataBeaverSdkSettings()
                        val dispatch = state.entry.dispatch
                        dataBeaverSdkSettings.formData =
                            gson.toJson(dispatch?.form)
                        dataBeaverSdkSettings.title = "Databeaver Form Capture"
                        dataBeaverSdkSettings.theme = R.style.PassID_DataBeaverTheme
                        dataBeaverSdk!!.settings = dataBeaverSdkSettings

                        if (dispatch?.faceOption == FaceOption.PASSPORT) {
                            stepper.menu.add(0, R.id.face_capture_dest, 0, R.string.title_face_capture)
                        }
                        if (dispatch?.fingerprintOption == FingerprintOption.FOUR_FOUR_TWO) {
                            stepper.menu.add(0, R.id.fingerprint_dest, 0, R.string.title_fingerprint)
                        }
                        if (dispatch?.signatureOption == SignatureOption.E_SIGNATURE) {
                            stepper.menu.add(0, R.id.signature_dest, 0, R.string.title_signature)
                        }
                    }

                    // Local copy so the mutable property can be smart-cast to non-null.
                    val dataBeaverSDK = dataBeaverSdk
                    if (dataBeaverSDK != null) {
                        val componentBuilder = DaggerDataBeaverSdkComponent.builder()

                        componentBuilder.application(dataBeaverSDK.application)
                        componentBuilder.settings(dataBeaverSDK.settings)

                        // The static component is rebuilt from the current settings before every
                        // form launch.
                        DataBeaverSDK.component = componentBuilder.build()

                        val formData = dataBeaverSDK.settings.formData
                        var isValidJson = false
                        // Empty data, or JSON that is not an object (an array, or "null"), shows a
                        // toast and starts nothing.
                        if (formData.isNotEmpty()) {
                            try {
                                JSONObject(formData)
                                isValidJson = true
                            } catch (e: JSONException) {
                                // Form data is not a JSON object
                            }
                        }
                        if (!isValidJson) {
                            Toast.makeText(dataBeaverSDK.activity, dataBeaverSDK.activity
                                .getString(ng.softcom.databeaversdk.R.string.invalid_json), Toast.LENGTH_LONG).show()
                        } else {
                            val intent = Intent(dataBeaverSDK.activity, FormRenderingActivity::class.java)
                            // Request code 2345 must match the one checked in onActivityResult.
                            dataBeaverSDK.activity.startActivityForResult(intent, 2345)
                        }
                    }
                }
            }
            is EnrolmentState.SavedEnrolment -> {
                // Dismisses the dialog shown when saving starts in onCompleted.
                progressDialog.dismiss()
                val enrolment = state.entry
                showAlertDialog(
                    getString(R.string.title_enrolment_ticket),
                    getString(R.string.desc_entry_receipt,
                        enrolment.entryId, SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                            .format(Calendar.getInstance().time), enrolment.dispatch?.name)) {
                    // OK and cancelling the dialog both lead to the completed screen, so the flow
                    // always moves on after saving.
                    setPositiveButton(R.string.action_ok) { _, _ ->
                        startCompletedActivity(this@EnrolmentActivity, enrolment)
                    }
                    setOnCancelListener {
                        startCompletedActivity(this@EnrolmentActivity, enrolment)
                    }
                }
            }
            is EnrolmentState.PageChange -> {
                when (state.type) {
                    EnrolmentState.StepChangeType.NEXT_STEP -> {
                        stepper.goToNextStep()
                    }
                    EnrolmentState.StepChangeType.PREVIOUS_STEP -> {
                        stepper.goToPreviousStep()
                    }
                }
            }

            is EnrolmentState.Error -> {
                progressDialog.dismiss()
                // With no binding, the error is not shown. A null message is shown as empty text.
                this@EnrolmentActivity.binding?.let {
                    showSnackbar(it.rootLayout, state.error.localizedMessage.orEmpty(), true)
                }
            }
        }
    }

    override fun getInputChannel(): BroadcastChannel<EnrolmentIntent> = intentChannel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing enrolment argument becomes an empty string. The parent entry id may be null.
        intentChannel.offer(EnrolmentIntent.SetupEntry(PassIDSDK.EnrolmentArgs.enrolmentArgument.orEmpty(),
                                                       intent.getStringExtra("key_parent_entry_id")))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2345 -> {
                when (resultCode) {
                    100 -> {
                        // The stepper layout is attached only on the first successful result.
                        if (formPending) {
                            binding?.let {
                                setContentView(it.root)
                                val navController = findNavController(R.id.frame_stepper)
                                setupActionBarWithNavController(navController)
                                it.stepper.setupWithNavController(navController)
                            }
                            formPending = false
                        }

                        val result = data?.getStringExtra("form_result")
                        // Gson returns null for a null string, so a missing "form_result" extra
                        // passes null on.
                        val object1 =
                            gson.fromJson(result, DataBeaverResult::class.java)
                        intentChannel.offer(EnrolmentIntent.StoreCapturedForm(object1))
                    }

                    // Result code 200 closes the activity before any form succeeds; after that it
                    // is reported as a cancelled-form error.
                    200 -> {
                        if (formPending) {
                            finish()
                        } else intentChannel.offer(EnrolmentIntent.ThrowError(getString(R.string.error_form_cancelled)))

                    }
                    else -> {
                        if (formPending) {
                            finish()
                        } else {
                            // With no "form-message" extra, the result is dropped without raising
                            // an error.
                            val message = data?.getStringExtra("form-message") ?: return
                            intentChannel.offer(EnrolmentIntent.ThrowError(message))
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val tab = binding?.stepper?.currentStep
        // Only the first step asks before leaving. With no binding, tab is null and back proceeds
        // at once.
        if (tab == 0) {
            showAlertDialog(
                getString(R.string.title_cancel_enrolment),
                getString(R.string.prompt_cancel_enrolment)) {
                setPositiveButton(R.string.action_yes) { _, _ -> super.onBackPressed() }
                setNegativeButton(R.string.action_no) { dialog, _ -> dialog.cancel() }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {

        val navController = findNavController(R.id.frame_stepper)

        // When this call returns false, a confirmation dialog is shown and the activity finishes
        // only on "yes".
        return if (!navController.navigateUp()) {
            showAlertDialog(
                getString(R.string.title_cancel_enrolment),
                getString(R.string.prompt_cancel_enrolment)) {
                setPositiveButton(R.string.action_yes) { _, _ -> finish() }
                setNegativeButton(R.string.action_no) { dialog, _ -> dialog.cancel() }
            }
            false
        } else {
            true
        }
    }

    /**
     * Saving starts only after confirmation. The progress dialog stays up until a SavedEnrolment
     * or Error state dismisses it.
     */
    override fun onCompleted() {
        showAlertDialog(
            getString(R.string.title_save_enrolment),
            getString(R.string.prompt_save_enrolment)) {
            setPositiveButton(R.string.action_yes) { dialog, _ ->
                dialog.cancel()
                progressDialog.show()
                intentChannel.offer(
                    EnrolmentIntent.SaveEnrolment(cacheDir)
                )
            }
            setNegativeButton(R.string.action_no) { dialog, _ -> dialog.cancel() }
        }
    }

    override fun onStepChanged(step: Int) {
        // Step changes need no handling here
    }

    override fun prepare() {
        val component = DaggerInjector.component

        component.inject(this)
    }

    companion object {

        /**
         * Finishing after the start keeps the enrolment screen off the back stack.
         */
        private fun startCompletedActivity(activity: EnrolmentActivity, entry: Entry) {
            val completedActivityIntent = Intent(activity, EnrolmentCompletedActivity::class.java)
            completedActivityIntent.putExtra("key_entry_id", entry.entryId)
            activity.startActivity(completedActivityIntent)

            activity.finish()
        }
    }
}
