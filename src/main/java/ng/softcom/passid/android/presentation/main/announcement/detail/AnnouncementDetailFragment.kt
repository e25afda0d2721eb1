/*
 * Shows one announcement in an intent-and-state loop: intents go out through the input channel,
 * and resulting states come back to handleStates for rendering. On each resume it sends a fetch
 * intent carrying the id from the navigation arguments. A fetched state fills in the subject, body
 * and a short relative age. An error shows a snackbar and leaves the screen.
 */
package ng.softcom.passid.android.presentation.main.announcement.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import ng.softcom.passid.android.R
import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.databinding.AnnouncementDetailFragmentBinding
import ng.softcom.passid.android.di.AppViewModelFactory
import ng.softcom.passid.android.utils.DateUtils
import ng.softcom.passid.android.utils.DateUtils.TimeUnit

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class AnnouncementDetailFragment
    : Hilt_AnnouncementDetailFragment<AnnouncementDetailState, AnnouncementDetailIntent, AnnouncementDetailFragmentBinding, AnnouncementDetailViewModel>() {
    // Used only by createViewModel.
    @Inject lateinit var viewModelFactory: AppViewModelFactory<AnnouncementDetailViewModel>

    // Parsed lazily from the fragment arguments via fromBundle; the first read throws if
    // announcement_id is absent or null.
    private val navArgs: AnnouncementDetailFragmentArgs by navArgs()
    // Capacity-one channel returned by getInputChannel; onResume offers into it without
    // suspending.
    private val intentChannel = BroadcastChannel<AnnouncementDetailIntent>(1)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AnnouncementDetailFragmentBinding =
        AnnouncementDetailFragmentBinding.inflate(inflater, container, false)

    // The binding holds nothing that needs releasing here.
    override fun onViewDestroyed() {}

    // Scoped to this fragment, so the same view model survives configuration changes.
    override fun createViewModel(): AnnouncementDetailViewModel =
        ViewModelProviders.of(this, viewModelFactory)[AnnouncementDetailViewModel::class.java]

    override fun AnnouncementDetailFragmentBinding.handleStates(state: AnnouncementDetailState) {
        when (state) {
            // Idle renders nothing and keeps whatever is already on screen.
            AnnouncementDetailState.Idle -> {}
            is AnnouncementDetailState.Error -> {
                // Ensures that once an error occurs here, the screen exits back
                view?.let {
                    // Falls back to a fixed not-found message when the exception has no localized
                    // message.
                    val errorMessage = state.error.localizedMessage
                        ?: getString(R.string.error_announcement_not_found)
                    showSnackbar(view = it, message = errorMessage, isError = true)
                }
                // Runs even when the view is gone and no snackbar was shown, so every error leaves
                // the screen.
                findNavController().navigateUp()
            }
            is AnnouncementDetailState.FetchedAnnouncement -> {
                textSubject.setText(state.announcement.subject)
                textBody.setText(state.announcement.body)
                // The creation time in milliseconds is reduced to a single count and unit pair.
                val (elapsedTime, elapsedTimeUnit) = DateUtils.elapsedSince(state.announcement.createdAt.timeInMillis)
                // The when over the unit is exhaustive, so adding a unit breaks compilation until
                // it gets a label.
                val elapsedTimeUnitStringResourceId = when (elapsedTimeUnit) {
                    TimeUnit.SECONDS -> R.string.label_seconds_short
                    TimeUnit.MINUTES -> R.string.label_minutes_short
                    TimeUnit.HOURS -> R.string.label_hours_short
                    TimeUnit.DAYS -> R.string.label_days_short
                    TimeUnit.WEEKS -> R.string.label_weeks_short
                    TimeUnit.MONTHS -> R.string.label_months_short
                    TimeUnit.YEARS -> R.string.label_years_short
                }
                val elapsedTimeUnitString = root.context.getString(elapsedTimeUnitStringResourceId)
                // The plural suffix applies only above one: a count of 3 yields "3 " plus the
                // label plus "s", while 1 and 0 get no suffix.
                textTimeAge.setText("$elapsedTime $elapsedTimeUnitString${if (elapsedTime > 1L) "s" else ""}")
            }
        }
    }

    override fun getInputChannel(): BroadcastChannel<AnnouncementDetailIntent> = intentChannel

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen refetches; the result of offer is
        // ignored.
        intentChannel.offer(AnnouncementDetailIntent.FetchAnnouncement(announcementId = navArgs.announcementId))
    }
}
