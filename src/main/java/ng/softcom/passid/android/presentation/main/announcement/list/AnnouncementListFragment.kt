/*
 * Shows the announcement list and lets the user open one in the detail screen. Each time the
 * screen resumes it sends a fetch intent through the broadcast channel that getInputChannel hands
 * to the base class. handleStates then renders each state it receives. A loading state hides the
 * empty placeholder, an error shows a snackbar, and a fetched list fills the adapter. Tapping a
 * row navigates to the detail screen with that row's announcement id.
 */
package ng.softcom.passid.android.presentation.main.announcement.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import ng.softcom.passid.android.R
import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.databinding.AnnouncementListFragmentBinding
import ng.softcom.passid.android.di.AppViewModelFactory

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class AnnouncementListFragment : Hilt_AnnouncementListFragment<AnnouncementListState,
        AnnouncementListIntent, AnnouncementListFragmentBinding, AnnouncementListViewModel>() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory<AnnouncementListViewModel>
    /**
     * Row clicks pass the announcement id to the generated directions, which put it in the detail
     * destination's "announcement_id" argument.
     */
    private val listAdapter = AnnouncementListAdapter {
        findNavController().navigate(
            AnnouncementListFragmentDirections.actionAnnouncementListDestToAnnouncementDetailDest(it)
        )
    }
    /**
     * The channel is buffered with capacity one, so the non-suspending offer in onResume can place
     * an intent without a coroutine.
     */
    private val intentChannel: BroadcastChannel<AnnouncementListIntent> = BroadcastChannel(1)

    override fun getInputChannel() = intentChannel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AnnouncementListFragmentBinding.inflate(inflater, container, false)

    override fun createViewModel() =
        ViewModelProviders.of(this, viewModelFactory).get(AnnouncementListViewModel::class.java)

    override fun onViewDestroyed() {}

    override fun AnnouncementListFragmentBinding.setupUI() {
        recyclerAnnouncement.adapter = listAdapter
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the list is fetched again whenever the screen comes back
        // to the foreground, including on return from the detail screen.
        intentChannel.offer(AnnouncementListIntent.FetchAnnouncements)
    }

    override fun AnnouncementListFragmentBinding.handleStates(state: AnnouncementListState) {
        when (state) {
            AnnouncementListState.Idle -> {}
            AnnouncementListState.FetchingAnnouncements -> {
                layoutEmptyAnnouncements.isGone = true
            }
            is AnnouncementListState.Error -> {
                layoutEmptyAnnouncements.isGone = true
                // Once the fragment's view is gone, view is null and no snackbar is shown. When
                // the error has no localized message, the snackbar falls back to a string
                // resource.
                view?.let {
                    showSnackbar(
                        it,
                        state.error.localizedMessage ?: getString(R.string.error_fetching_announcements),
                        isError = true
                    )
                }
            }
            is AnnouncementListState.FetchedAnnouncements -> {
                // The placeholder shows only for an empty result: zero announcements shows it,
                // while three hide it and fill the list.
                layoutEmptyAnnouncements.isVisible = state.announcements.isEmpty()
                listAdapter.submitList(state.announcements)
                listAdapter.notifyDataSetChanged()
            }
        }
    }

}
