package ng.softcom.passid.android.sdk.presentation.enrolment.completed

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ng.softcom.passid.android.common.views.BaseViewModel
import ng.softcom.passid.android.domain.usecases.entry.GetEntry

@ExperimentalCoroutinesApi
class EnrolmentCompletedViewModel @Inject constructor(private val getEntry: GetEntry) : BaseViewModel<EnrolmentCompletedState, EnrolmentCompletedIntent>() {

    /**
     * Starts at Idle, so collectors get a value before any load finishes.
     */
    private val state by lazy { MutableStateFlow<EnrolmentCompletedState>(EnrolmentCompletedState.Idle) }
    override fun getState(): MutableStateFlow<EnrolmentCompletedState> = state

    override fun processIntents(intents: Flow<EnrolmentCompletedIntent>) {
        intents.onEach {
            when(it) {
                is EnrolmentCompletedIntent.LoadCompletedEntry -> {
                    // Each load runs in its own coroutine, so loads can overlap and the last one
                    // to finish sets the state.
                    viewModelScope.launch {
                        // Inside the callback, `it` is the reported Throwable, not the intent. If
                        // GetEntry both reports an error and returns null, the not-found Error
                        // below replaces it.
                        val result = getEntry.invoke(GetEntry.Params(it.entryId)) {
                            state.value = EnrolmentCompletedState.Error(it)
                        }
                        if (result != null) {
                            state.value = EnrolmentCompletedState.LoadedCompletedEntry(result)
                        } else {
                            state.value = EnrolmentCompletedState.Error(Throwable("Entry not found"))
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
