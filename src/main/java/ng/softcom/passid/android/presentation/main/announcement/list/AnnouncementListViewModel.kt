/*
 * Turns list-screen intents into states. Each FetchAnnouncements sets a loading state, then
 * collects the PassID announcements flow in viewModelScope. The collection writes either the list
 * or the caught error into a MutableStateFlow exposed through getState. All collections stop when
 * the view model's scope is cancelled.
 */
package ng.softcom.passid.android.presentation.main.announcement.list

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

@ExperimentalCoroutinesApi
@FlowPreview
class AnnouncementListViewModel @Inject constructor(val passID: PassID) :
    BaseViewModel<AnnouncementListState, AnnouncementListIntent>() {

    /**
     * A StateFlow skips a value equal to its current one, so an equal FetchedAnnouncements list in
     * a row is not delivered twice.
     */
    private val stateFlow: MutableStateFlow<AnnouncementListState> =
        MutableStateFlow(AnnouncementListState.Idle)

    override fun getState() = stateFlow

    override fun processIntents(intents: Flow<AnnouncementListIntent>) {
        intents.onEach {
            when (it) {
                AnnouncementListIntent.FetchAnnouncements -> {
                    stateFlow.value = AnnouncementListState.FetchingAnnouncements
                    fetchAnnouncements()
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun fetchAnnouncements() {
        passID.announcements()
            .catch {
                stateFlow.value = AnnouncementListState.Error(it)
            }
            .onEach {
                // Each emission of the flow replaces the state, so a flow that emits several times
                // updates the list each time.
                stateFlow.value = AnnouncementListState.FetchedAnnouncements(it)
            }
            .launchIn(viewModelScope)
    }


}
