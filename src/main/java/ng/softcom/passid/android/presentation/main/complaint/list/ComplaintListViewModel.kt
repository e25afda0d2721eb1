/*
 * Turns complaint-list intents into state on the single _state flow that getState exposes. A fetch
 * intent sets FetchingComplaints, then collects passID.getComplaints(), filters each emitted list
 * by the requested ComplaintListType and publishes FetchedComplaints, or Error if that flow fails.
 * An open intent builds a RequestActivity intent for the complaint id and starts it through
 * passID.context.
 */
package ng.softcom.passid.android.presentation.main.complaint.list

import android.content.Intent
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
import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.lib.PassID
import zendesk.support.request.RequestActivity

@ExperimentalCoroutinesApi
@FlowPreview
class ComplaintListViewModel @Inject constructor(
    val passID: PassID,
) : BaseViewModel<ComplaintListState, ComplaintListIntent>() {
    /**
     * Holds Idle until the first intent arrives.
     */
    private val _state = MutableStateFlow<ComplaintListState>(ComplaintListState.Idle)

    override fun getState() = _state

    override fun processIntents(intents: Flow<ComplaintListIntent>) {
        intents.onEach {
            when (it) {
                is ComplaintListIntent.FetchComplaints -> {
                    // Set before the request so observers see the fetch in progress until
                    // FetchedComplaints or Error replaces it.
                    _state.value = ComplaintListState.FetchingComplaints
                    val complaintListType = it.complaintListType

                    // catch sits upstream of onEach, so it handles failures from getComplaints,
                    // not from the filtering below.
                    passID.getComplaints().catch { error ->
                        _state.value = ComplaintListState.Error(error)
                    }.onEach { complaints ->
                        val filteredComplaints = when (complaintListType) {
                            ComplaintListType.ALL -> complaints
                            ComplaintListType.OPEN -> complaints.filter { complaint ->
                                complaint.status == ComplaintStatus.OPEN
                            }
                            ComplaintListType.RESOLVED -> complaints.filter { complaint ->
                                complaint.status == ComplaintStatus.RESOLVED
                            }
                        }
                        _state.value = ComplaintListState.FetchedComplaints(filteredComplaints)
                    }.launchIn(viewModelScope)
                }

                is ComplaintListIntent.OpenComplaint -> {
                    val complaintId = it.complaintId
                    val intent = RequestActivity.builder()
                        .withRequestId(complaintId)
                        .intent(passID.context)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    passID.context.startActivity(intent)
                }
            }
        }.launchIn(viewModelScope)
    }
}
