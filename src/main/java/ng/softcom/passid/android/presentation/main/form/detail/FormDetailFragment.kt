/*
 * Shows one form's details and enrolment counts, and starts enrolment for that form. User actions
 * are sent as intents on intentChannel, which getInputChannel hands to the base class. The
 * resulting states arrive in handleStates. Each resume asks again for the form with the navigation
 * argument formId. A FetchedForm state fills the toolbar and counters, and an Error state shows a
 * message and leaves the screen. The enrol button is disabled on tap and enabled again on resume
 * or on error.
 */
package ng.softcom.passid.android.presentation.main.form.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import ng.softcom.passid.android.R
import ng.softcom.passid.android.core.enums.FormStatus
import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.databinding.FormDetailFragmentBinding
import ng.softcom.passid.android.di.AppViewModelFactory
import ng.softcom.passid.android.presentation.main.record.RecordListType

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class FormDetailFragment : Hilt_FormDetailFragment<FormDetailState, FormDetailIntent, FormDetailFragmentBinding, FormDetailViewModel>() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory<FormDetailViewModel>

    private val args by navArgs<FormDetailFragmentArgs>()

    /**
     * The buffer holds one intent. offer never suspends the main thread, and an intent it cannot
     * buffer is dropped rather than queued.
     */
    val intentChannel = BroadcastChannel<FormDetailIntent>(1)

    override fun onResume() {
        super.onResume()
        // The enrol click handler disables the button, so coming back to this screen makes it
        // usable again. binding may be null, so the call is guarded.
        binding?.let { it.buttonEnrol.isEnabled = true }
        // The form is fetched on every resume, not once, so the counters are current when the user
        // returns from a screen opened here.
        intentChannel.offer(FormDetailIntent.FetchForm(args.formId))
    }

    override fun createViewModel(): FormDetailViewModel {
        // The view model is scoped to this fragment and built by the injected factory, which must
        // be set before this runs.
        return ViewModelProviders.of(this@FormDetailFragment, viewModelFactory)[FormDetailViewModel::class.java]
    }

    override fun getInputChannel(): BroadcastChannel<FormDetailIntent> = intentChannel

    override fun FormDetailFragmentBinding.handleStates(state: FormDetailState) {
        when (state) {
            // Idle has nothing to draw.
            FormDetailState.Idle -> {}
            is FormDetailState.FetchedForm -> {
                // Set toolbar title
                (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                    title = state.form.name
                }

                apply {
                    // Enrolment is offered only while the form is open, meaning it is ONGOING.
                    buttonEnrol.visibility = if (state.form.status == FormStatus.ONGOING) View.VISIBLE else View.GONE

                    // Show form stats
                    val stats = state.form.enrolmentStats

                    // "%,d" groups digits with the locale's separator, so 1234567 shows as
                    // "1,234,567" in an English locale.
                    textTotalEnrolled.text = String.format("%,d", state.form.totalEnrolments)

                    // These counters come from enrolmentStats, while the total above comes from
                    // totalEnrolments on the form itself.
                    textDeviceEnrolments.text = String.format("%,d", stats.total)
                    textTotalSynchronized.text = String.format("%,d", stats.synchronized)
                    textTotalSuccessful.text = String.format("%,d", stats.successful)
                    textTotalPending.text = String.format("%,d", stats.pending)
                    textTotalFailed.text = String.format("%,d", stats.failed)
                }
            }
            is FormDetailState.Error -> {
                val error = state.error

                // The snackbar is shown only while a view exists, and a fixed string is used when
                // the error has no localized message.
                view?.let { showSnackbar(it, error.localizedMessage ?: getString(R.string.error_form_not_found), true) }

                apply {
                    // Re-enable button
                    buttonEnrol.isEnabled = true

                    // Leaving the screen means the user is not left on a detail view with no form
                    // loaded.
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun FormDetailFragmentBinding.setupUI() {
        apply {
            // Start enrolment intent
            buttonEnrol.setOnClickListener {
                // Disabling on tap stops repeated taps from sending several Enrol intents.
                // onResume or an Error state enables it again.
                it.isEnabled = false

                intentChannel.offer(FormDetailIntent.Enrol(formId = args.formId))
            }

            // Show all enrolments intent
            cardTotalEnrolments.setOnClickListener {
                // Each counter card opens the record list for this same formId, filtered by the
                // matching RecordListType.
                findNavController().navigate(FormDetailFragmentDirections.actionFormStatsDestToRecordListDest(
                    formId = args.formId,
                    recordListType = RecordListType.ALL
                ))
            }

            // Show synced enrolments intent
            cardTotalSynchronized.setOnClickListener {
                findNavController().navigate(FormDetailFragmentDirections.actionFormStatsDestToRecordListDest(
                    formId = args.formId,
                    recordListType = RecordListType.SYNCHRONIZED
                ))
            }

            // Show success enrolments intent
            cardTotalSuccessful.setOnClickListener {
                findNavController().navigate(FormDetailFragmentDirections.actionFormStatsDestToRecordListDest(
                    formId = args.formId,
                    recordListType = RecordListType.SUCCESSFUL
                ))
            }

            // Show pending enrolments intent
            cardTotalPending.setOnClickListener {
                findNavController().navigate(FormDetailFragmentDirections.actionFormStatsDestToRecordListDest(
                    formId = args.formId,
                    recordListType = RecordListType.PENDING
                ))
            }

            // Show failed enrolments intent
            cardTotalFailed.setOnClickListener {
                findNavController().navigate(FormDetailFragmentDirections.actionFormStatsDestToRecordListDest(
                    formId = args.formId,
                    recordListType = RecordListType.FAILED
                ))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormDetailFragmentBinding {
        // attachToParent is false because the fragment system adds the returned root view to the
        // container itself.
        return FormDetailFragmentBinding.inflate(inflater, container, false)
    }
}
