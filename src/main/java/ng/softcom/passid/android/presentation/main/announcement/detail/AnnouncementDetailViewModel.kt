/*
 * Turns detail-screen intents into state for one announcement. processIntents collects the intent
 * flow in viewModelScope, and each fetch request launches a coroutine that asks
 * passID.announcements for the announcement by id. The result goes into _state, which starts at
 * Idle and which getState exposes to the view. A loaded announcement becomes FetchedAnnouncement,
 * and a failure or a missing result becomes Error. Intents have no effect until processIntents is
 * called.
 */
package ng.softcom.passid.android.presentation.main.announcement.detail

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ng.softcom.passid.android.common.views.BaseViewModel
import ng.softcom.passid.android.lib.PassID

@ExperimentalCoroutinesApi
@FlowPreview
class AnnouncementDetailViewModel @Inject constructor(
    private val passID: PassID
) : BaseViewModel<AnnouncementDetailState, AnnouncementDetailIntent>() {

    private val _state: MutableStateFlow<AnnouncementDetailState> = MutableStateFlow(AnnouncementDetailState.Idle)
    override fun getState(): MutableStateFlow<AnnouncementDetailState> = _state

    override fun processIntents(viewIntent: Flow<AnnouncementDetailIntent>) {
        viewIntent.onEach {
            when (it) {
                is AnnouncementDetailIntent.FetchAnnouncement -> {
                    val (announcementId) = it
                    // Each request gets its own coroutine, so overlapping fetches run concurrently
                    // and whichever finishes last decides the state.
                    viewModelScope.launch {
                        // The error callback sets this, so the null check below knows an Error was
                        // already posted and does not overwrite it.
                        var failed = false
                        val announcement = passID.announcements.getAnnouncement(announcementId) {
                            failed = true
                            _state.value = AnnouncementDetailState.Error(it)
                        }
                        // A null result becomes a generic Error, unless the callback already set
                        // one.
                        if (announcement == null) {
                            if (!failed) {
                                _state.value = AnnouncementDetailState.Error(Throwable("Announcement not found."))
                            }
                        } else {
                            _state.value = AnnouncementDetailState.FetchedAnnouncement(announcement)
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
