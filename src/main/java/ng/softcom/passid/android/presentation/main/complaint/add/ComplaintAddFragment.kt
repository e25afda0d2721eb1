/*
 * Shows a form for a complaint's title and description and sends a submit intent through a
 * one-slot broadcast channel when the button is tapped. It then redraws the progress bar, button
 * and snackbar for each state it is handed, and overrides base-class hooks that supply the
 * channel, binding and view model.
 */
package ng.softcom.passid.android.presentation.main.complaint.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel

import ng.softcom.passid.android.R
import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.databinding.ComplaintAddFragmentBinding
import ng.softcom.passid.android.di.AppViewModelFactory

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ComplaintAddFragment : Hilt_ComplaintAddFragment<ComplaintAddState, ComplaintAddIntent, ComplaintAddFragmentBinding, ComplaintAddViewModel>() {

    @Inject lateinit var viewModelFactory: AppViewModelFactory<ComplaintAddViewModel>

    /**
     * Capacity one: offer never suspends, so a tap made while the buffered intent is still
     * unconsumed is dropped.
     */
    private val intentChannel = BroadcastChannel<ComplaintAddIntent>(1)

    override fun getInputChannel(): BroadcastChannel<ComplaintAddIntent> {
        return intentChannel
    }

    override fun ComplaintAddFragmentBinding.setupUI() {
        buttonSubmit.setOnClickListener {
            val title = editTitle.text.toString()
            val description = editDescription.text.toString()
            // Fields are sent as typed, with no trimming; the view model does the validation.
            intentChannel.offer(ComplaintAddIntent.SubmitComplaint(title, description))
        }
    }

    override fun ComplaintAddFragmentBinding.handleStates(state: ComplaintAddState) {
        when (state) {
            is ComplaintAddState.Idle -> progressAddComplaint.visibility = View.GONE
            is ComplaintAddState.SubmittingComplaint -> {
                // The button stays disabled until a result or error arrives, so repeated taps
                // cannot start a second submission.
                progressAddComplaint.visibility = View.VISIBLE
                buttonSubmit.isEnabled = false
            }
            is ComplaintAddState.SubmittedComplaint -> {
                progressAddComplaint.visibility = View.GONE
                buttonSubmit.isEnabled = true
                // view is null once the fragment's view is gone, so the snackbar is skipped
                // instead of crashing.
                view?.let { showSnackbar(it, getString(R.string.status_complaint_added)) }
                // Returns to the previous screen after a successful submission.
                findNavController().navigateUp()
            }
            is ComplaintAddState.Error -> {
                progressAddComplaint.visibility = View.GONE
                buttonSubmit.isEnabled = true
                view?.let {
                    // Falls back to a generic message when the error has no localized text.
                    showSnackbar(it, state.error.localizedMessage ?: getString(R.string.error_unable_to_complete), true)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ComplaintAddFragmentBinding {
        return ComplaintAddFragmentBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): ComplaintAddViewModel {
        return ViewModelProviders.of(this, viewModelFactory)[ComplaintAddViewModel::class.java]
    }

}
