/*
 * Runs the signature step as a fragment over the EnrolmentViewModel shared across the activity.
 * Dagger injects the view model factory when the fragment attaches, and createViewModel uses that
 * factory afterwards. setupUI wires the pad's clear and save buttons. Saving sends the drawn
 * bitmap and then a step change into the channel exposed through getInputChannel, and incoming
 * states are ignored.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.signature

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import ng.softcom.passid.android.common.views.BaseFragment
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.databinding.EnrolmentSignatureCaptureFragmentBinding
import ng.softcom.passid.android.sdk.di.factory.SDKViewModelFactory
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentViewModel

/**
 * The signature step, always the last one: the signature drawn on the pad goes to the enrolment.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class SignatureCaptureFragment :
    BaseFragment<EnrolmentState, EnrolmentIntent, EnrolmentSignatureCaptureFragmentBinding, EnrolmentViewModel>() {

    @Inject
    lateinit var onEnrolmentViewModelFactory: SDKViewModelFactory<EnrolmentViewModel>

    /**
     * Room for the signature and the step change offered together.
     */
    private val intents = BroadcastChannel<EnrolmentIntent>(2)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        EnrolmentSignatureCaptureFragmentBinding.inflate(inflater, container, false)

    /**
     * Scoped to the activity rather than the fragment, so every fragment of that activity that
     * asks this way gets the same EnrolmentViewModel and the enrolment gathered so far.
     */
    override fun createViewModel(): EnrolmentViewModel =
        ViewModelProviders.of(requireActivity(), onEnrolmentViewModelFactory).get(EnrolmentViewModel::class.java)

    override fun EnrolmentSignatureCaptureFragmentBinding.setupUI() {
        saveButton.setText(R.string.action_finish)
        // Clearing touches only the pad; nothing is sent to the view model.
        clearButton.setOnClickListener { signaturePad.clear() }
        saveButton.setOnClickListener {
            // offer never suspends, which suits a click listener; the signature is sent first so
            // the view model already holds it when it handles the move to the next step.
            intents.offer(EnrolmentIntent.SetSignature(signaturePad.getSignatureBitmap()))
            intents.offer(EnrolmentIntent.MoveToNextStep)
        }
    }

    /**
     * This step takes nothing from the state.
     */
    override fun EnrolmentSignatureCaptureFragmentBinding.handleStates(state: EnrolmentState) {}

    override fun getInputChannel(): BroadcastChannel<EnrolmentIntent> = intents

    /**
     * Injection has to happen before createViewModel reads the lateinit factory, which would
     * otherwise throw UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerInjector.component.inject(this)
    }
}
