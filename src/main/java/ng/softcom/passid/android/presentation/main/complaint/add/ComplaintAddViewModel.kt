/*
 * Validates a submitted complaint and sends it through the PassID create-request use case,
 * publishing each step as a ComplaintAddState on a state flow that starts at Idle. processIntents
 * must be called to start collecting, and collection runs in viewModelScope until the view model
 * is cleared.
 */
package ng.softcom.passid.android.presentation.main.complaint.add

import androidx.lifecycle.viewModelScope

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ng.softcom.passid.android.common.views.BaseViewModel
import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.domain.model.Request
import ng.softcom.passid.android.domain.usecases.request.CreateRequest
import ng.softcom.passid.android.lib.PassID

@FlowPreview
@ExperimentalCoroutinesApi
class ComplaintAddViewModel @Inject constructor(private val passID: PassID) :
    BaseViewModel<ComplaintAddState, ComplaintAddIntent>() {

    /**
     * Each Error wraps a new Throwable, and Throwable equality is by identity, so two failed
     * submissions in a row both reach the observer instead of being conflated.
     */
    private val stateFlow = MutableStateFlow<ComplaintAddState>(ComplaintAddState.Idle)

    override fun getState(): MutableStateFlow<ComplaintAddState> {
        return stateFlow
    }

    override fun processIntents(intents: Flow<ComplaintAddIntent>) {
        intents.onEach { it ->
            when (it) {
                is ComplaintAddIntent.SubmitComplaint -> {
                    val title = it.title
                    val description = it.description

                    // Title is checked first, so if both fields are empty only the title error is
                    // reported; whitespace-only text passes.
                    when {
                        title.isEmpty() -> {
                            stateFlow.value = ComplaintAddState.Error(Throwable("Title cannot be empty"))
                        }
                        description.isEmpty() -> {
                            stateFlow.value = ComplaintAddState.Error(Throwable("Description cannot be empty"))
                        }
                        else -> {
                            stateFlow.value = ComplaintAddState.SubmittingComplaint
                            // Runs the submission in its own coroutine so the intent collector is
                            // not held up while the request is made.
                            viewModelScope.launch {
                                // Set by the use case when the request fails
                                var error: Throwable? = null
                                val request = Request("", title, description, 0, ComplaintStatus.OPEN, Calendar.getInstance())
                                passID.useCases.createRequest(CreateRequest.Params(request)) { e ->
                                    error = e
                                }
                                // A failure is seen only if the callback has already run by the
                                // time createRequest returns; otherwise the state becomes
                                // SubmittedComplaint.
                                if (error != null) stateFlow.value = ComplaintAddState.Error(error!!)
                                else stateFlow.value = ComplaintAddState.SubmittedComplaint
                            }
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

}
