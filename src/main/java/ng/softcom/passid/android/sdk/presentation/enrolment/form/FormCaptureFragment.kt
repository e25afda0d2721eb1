/*
 * Shows the form answers collected during enrolment and lets the user either recapture the form or
 * move on. It shares the activity-scoped EnrolmentViewModel, and createViewModel needs
 * viewModelFactory, which Dagger injection fills in onAttach. Button clicks are offered as intents
 * into a BroadcastChannel exposed through getInputChannel. CapturedForm states refill the adapter
 * and relabel the continue button.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel

import ng.softcom.passid.android.common.views.BaseFragment
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.databinding.EnrolmentFormCaptureFragmentBinding
import ng.softcom.passid.android.sdk.di.factory.SDKViewModelFactory
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentViewModel

@FlowPreview
@ExperimentalCoroutinesApi
class FormCaptureFragment : BaseFragment<EnrolmentState, EnrolmentIntent, EnrolmentFormCaptureFragmentBinding, EnrolmentViewModel>() {
    @Inject
    lateinit var viewModelFactory: SDKViewModelFactory<EnrolmentViewModel>
    private val adapter = EntryElementListAdapter()
    /**
     * With capacity 1, offer never suspends: it returns false instead when the buffer is full, and
     * that click is lost.
     */
    private val intents = BroadcastChannel<EnrolmentIntent>(1)

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): EnrolmentFormCaptureFragmentBinding {
        return EnrolmentFormCaptureFragmentBinding.bind(inflater.inflate(R.layout.enrolment_form_capture_fragment, parent, false))
    }

    override fun createViewModel(): EnrolmentViewModel {
        // Scoping to the activity gives every fragment using this call the same view model
        // instance.
        return ViewModelProviders.of(requireActivity(), viewModelFactory).get(EnrolmentViewModel::class.java)
    }

    override fun EnrolmentFormCaptureFragmentBinding.setupUI() {
        recyclerEntryElements.adapter = adapter
        buttonRecapture.setOnClickListener { intents.offer(EnrolmentIntent.StartFormCapture) }
        buttonContinue.setOnClickListener { intents.offer(EnrolmentIntent.MoveToNextStep) }

        // Shows entries already held by the view model before any new state arrives.
        if (viewModel?.entryElements?.isNotEmpty() == true) {
            layoutNoResponse.visibility = View.GONE
            adapter.submitList(viewModel?.entryElements)
            // submitList ignores a list instance it already holds, so this forces a rebind even
            // when the same list is submitted again.
            adapter.notifyDataSetChanged()
        } else {
            layoutNoResponse.visibility = View.VISIBLE
        }
        // A null list and an empty list both show the empty-state layout, because isEmpty() !=
        // false holds for null.
        layoutNoResponse.visibility = if (viewModel?.entryElements?.isEmpty() != false) View.VISIBLE else View.GONE
    }

    override fun EnrolmentFormCaptureFragmentBinding.handleStates(state: EnrolmentState) {
        // Other states are ignored here. For the label, enabledOptions [0,0] gives Finish and
        // [0,1] gives Next, and a null list gives Next because null == 0 is false.
        if (state is EnrolmentState.CapturedForm) {
            layoutNoResponse.visibility = if (state.entryElements.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(state.entryElements)
            adapter.notifyDataSetChanged()
            // the last step is reached when no further option is enabled
            buttonContinue.setText(if (viewModel?.enabledOptions?.maxOf { it } == 0) R.string.action_finish else R.string.action_next)
        }
    }

    override fun getInputChannel(): BroadcastChannel<EnrolmentIntent> {
        return intents
    }

    override fun onViewDestroyed() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory, which must be done before createViewModel reads it.
        DaggerInjector.component.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
