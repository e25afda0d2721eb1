/*
 * Shows the complaints of the list type given in the navigation arguments. User actions become
 * ComplaintListIntent values, and the fragment renders each ComplaintListState it receives. All
 * intents go through one BroadcastChannel, which getInputChannel exposes to the base class. Each
 * onResume sends FetchComplaints for the argument's type, and a row tap sends OpenComplaint with
 * that row's id. handleStates toggles the empty-list layout, shows a snackbar on errors and passes
 * fetched lists to the adapter.
 */
package ng.softcom.passid.android.presentation.main.complaint.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel

import androidx.lifecycle.ViewModelProviders

import ng.softcom.passid.android.R
import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.databinding.ComplaintListFragmentBinding
import ng.softcom.passid.android.di.AppViewModelFactory

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ComplaintListFragment :
    Hilt_ComplaintListFragment<ComplaintListState, ComplaintListIntent,
            ComplaintListFragmentBinding, ComplaintListViewModel>() {
    /**
     * lateinit: reading it before Hilt injects it throws UninitializedPropertyAccessException, so
     * createViewModel must run after injection.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory<ComplaintListViewModel>

    /**
     * navArgs reads the arguments bundle lazily through fromBundle, so a missing or null type
     * throws on first use in setupUI or onResume.
     */
    val args: ComplaintListFragmentArgs by navArgs()

    /**
     * This initializer runs before intents is assigned. That works only because the lambda reads
     * intents when a row is tapped, not during construction.
     */
    private val adapter = ComplaintListAdapter {
        // offer does not suspend, so it can be called directly from the click listener.
        intents.offer(ComplaintListIntent.OpenComplaint(it.complaintId))
    }

    /**
     * Capacity 1; row taps and onResume share this channel, and it is the fragment's only source
     * of intents.
     */
    private val intents = BroadcastChannel<ComplaintListIntent>(1)

    /**
     * Scoping to this fragment keeps the same view model across configuration changes.
     */
    override fun createViewModel(): ComplaintListViewModel = ViewModelProviders.of(
        this, viewModelFactory
    ).get(ComplaintListViewModel::class.java)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ComplaintListFragmentBinding = ComplaintListFragmentBinding
        .bind(
            inflater.inflate(R.layout.complaint_list_fragment, container, false)
        )

    override fun ComplaintListFragmentBinding.handleStates(state: ComplaintListState) {
        when (state) {
            // Idle leaves the views as they are.
            ComplaintListState.Idle -> {}
            ComplaintListState.FetchingComplaints -> {
                // Hides the empty layout while loading so it does not show before a result
                // arrives.
                layoutEmptyComplaints.visibility = View.GONE
            }
            is ComplaintListState.Error -> {
                layoutEmptyComplaints.visibility = View.GONE
                // view is null once the view is destroyed, and then no snackbar is shown; a null
                // localizedMessage falls back to the generic error string.
                view?.let {
                    showSnackbar(
                        it,
                        state.error.localizedMessage ?: getString(R.string.error_fetching_complaints),
                        true
                    )
                }
            }
            is ComplaintListState.FetchedComplaints -> {
                // An empty list shows the empty layout, and a non-empty one hides it.
                layoutEmptyComplaints.visibility =
                    if (state.complaints.isEmpty()) View.VISIBLE else View.GONE
                // submitList diffs against the previous list using ComplaintDiffCallback.
                adapter.submitList(state.complaints)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun ComplaintListFragmentBinding.setupUI() {
        recyclerComplaint.adapter = adapter
        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            it.title = getString(
                when (args.complaintListType) {
                    ComplaintListType.ALL -> R.string.label_all_complaints
                    ComplaintListType.OPEN -> R.string.label_open_complaints
                    ComplaintListType.RESOLVED -> R.string.label_resolved_complaints
                }
            )
        }
    }

    override fun onViewDestroyed() {

    }

    override fun getInputChannel(): BroadcastChannel<ComplaintListIntent> = intents

    override fun onResume() {
        super.onResume()
        // Sending on every resume reloads the list each time the screen returns to the foreground,
        // such as after leaving an opened complaint.
        intents.offer(ComplaintListIntent.FetchComplaints(
            args.complaintListType
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
