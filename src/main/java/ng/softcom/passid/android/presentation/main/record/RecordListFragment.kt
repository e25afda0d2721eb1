/*
 * Shows a list of enrolment records for one form, filtered by the list type passed in through
 * navigation arguments, and lets the user start a child enrolment from a record. User actions
 * become RecordListIntent values offered to the intents channel, which getInputChannel hands to
 * the base class. Incoming RecordListState values reach handleStates, which toggles the
 * empty-state layout and feeds the adapter. Each onResume sends a new FetchRecords intent, so the
 * list is reloaded whenever the screen returns to the foreground.
 */
package ng.softcom.passid.android.presentation.main.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import ng.softcom.android.utils.ui.showDialog
import ng.softcom.passid.android.R
import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.databinding.RecordListFragmentBinding
import ng.softcom.passid.android.di.AppViewModelFactory

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class RecordListFragment : Hilt_RecordListFragment<RecordListState, RecordListIntent, RecordListFragmentBinding, RecordListViewModel>() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory<RecordListViewModel>

    private val args by navArgs<RecordListFragmentArgs>()

    /**
     * Runs on the binding for each state received; Idle changes nothing on screen.
     */
    override fun RecordListFragmentBinding.handleStates(state: RecordListState) {

        when (state) {
            RecordListState.Idle -> {

            }

            RecordListState.FetchingRecords -> {
                // Hides the empty-state layout while loading, so it does not flash before results
                // arrive.
                layoutEmptyRecords.visibility = View.GONE
            }

            is RecordListState.Error -> {
                layoutEmptyRecords.visibility = View.GONE
                // The snackbar needs a view to attach to, so it is skipped when the fragment has
                // no view at that moment.
                view?.let {
                    showSnackbar(
                        it,
                        state.error.localizedMessage ?: getString(R.string.error_fetching_records),
                        true
                    )
                }
            }

            is RecordListState.FetchedRecords -> {
                // An empty result shows the empty-state layout instead of a blank list, for
                // example zero records for a PENDING list.
                layoutEmptyRecords.visibility = if (state.records.isEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(state.records)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Built with the fragment, before any view exists, so setupUI can attach the same instance to
     * each newly inflated RecyclerView.
     */
    private val adapter: RecordListAdapter =
        RecordListAdapter(
            onStartChildEnrol = { record ->
                showDialog {
                    // Let the user pick which child form to enrol under this record
                    setItems(record.form.subForms.map { it.name }.toTypedArray()) { _, which ->
                        intents.offer(
                            RecordListIntent.EnrolChild(
                                formId = record.form.subForms[which].formId,
                                parentRecord = record
                            )
                        )
                    }
                }
            }
        )

    /**
     * Attaches the adapter and sets the action bar title from the list type.
     */
    override fun RecordListFragmentBinding.setupUI() {

        recyclerRecord.adapter = adapter

        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            // This when must cover every RecordListType value, so a new enum constant needs a
            // matching title string here.
            val labelId = when (args.recordListType) {
                RecordListType.ALL -> R.string.label_total_enrolled
                RecordListType.SYNCHRONIZED -> R.string.label_total_synchronized
                RecordListType.SUCCESSFUL -> R.string.label_total_successful
                RecordListType.PENDING -> R.string.label_total_pending
                RecordListType.FAILED -> R.string.label_total_failed
            }
            it.title = getString(labelId)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecordListFragmentBinding =
        RecordListFragmentBinding.inflate(inflater, container, false)

    /**
     * Scopes the view model to this fragment and builds it through the injected factory.
     */
    override fun createViewModel(): RecordListViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(RecordListViewModel::class.java)

    override fun getInputChannel(): BroadcastChannel<RecordListIntent> = intents

    /**
     * Buffer of one; offer never suspends and returns false instead of blocking when the intent
     * cannot be buffered.
     */
    val intents: BroadcastChannel<RecordListIntent> =
        BroadcastChannel(1)

    override fun onResume() {
        super.onResume()

        intents.offer(
            RecordListIntent.FetchRecords(
                formId = args.formId,
                recordListType = args.recordListType
            )
        )
    }
}
