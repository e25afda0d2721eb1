/*
 * Turns each Initialize intent into two live subscriptions, one to the agent's complaints and one
 * to announcements, both writing into the one state flow the view observes.
 */
package ng.softcom.passid.android.presentation.main.support

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ng.softcom.passid.android.common.views.BaseViewModel
import ng.softcom.passid.android.lib.PassID

/**
 * Feeds the support hub: the agent's complaints (for the counts) and the unread announcements
 * (for the badge).
 */
@ExperimentalCoroutinesApi
@FlowPreview
class SupportViewModel @Inject constructor(
    private val passID: PassID
) : BaseViewModel<SupportState, SupportIntent>() {

    /**
     * Starts Idle. Each emission from either source replaces it, so the last write wins and the
     * view must keep counts seen in earlier states.
     */
    private val state = MutableStateFlow<SupportState>(SupportState.Idle)

    override fun getState() = state

    override fun processIntents(intents: Flow<SupportIntent>) {
        intents.onEach {
            when (it) {
                // Both collections run in viewModelScope until the view model is cleared. Sending
                // Initialize twice starts a second pair beside the first.
                SupportIntent.Initialize -> {
                    passID.getComplaints()
                        .catch { error -> state.value = SupportState.Error(error) }
                        .onEach { complaints -> state.value = SupportState.FetchedComplaints(complaints) }
                        .launchIn(viewModelScope)
                    passID.getAnnouncements()
                        .catch { error -> state.value = SupportState.Error(error) }
                        .onEach { announcements ->
                            state.value = SupportState.FetchedUnreadAnnouncements(announcements.filter { !it.isRead })
                        }
                        .launchIn(viewModelScope)
                }
            }
        }.launchIn(viewModelScope)
    }
}
