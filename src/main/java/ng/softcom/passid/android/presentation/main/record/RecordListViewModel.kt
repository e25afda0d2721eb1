/*
 * Turns a stream of record-list intents into updates of one state flow, all run in viewModelScope.
 * A fetch intent cancels any earlier fetch, sets a loading state, then collects the record flow
 * from PassID and, on each emission, publishes the records filtered by the requested list type. An
 * enrol-child intent starts an enrolment under the parent record, and its errors go to the same
 * error state. Intents are handled only after processIntents has been called.
 */
package ng.softcom.passid.android.presentation.main.record

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ng.softcom.passid.android.common.views.BaseViewModel
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.lib.PassID

@ExperimentalCoroutinesApi
@FlowPreview
class RecordListViewModel @Inject constructor(
    private val passID: PassID
): BaseViewModel<RecordListState, RecordListIntent>() {

    /**
     * The state starts as Idle, and getState hands out this same mutable flow.
     */
    private val _state = MutableStateFlow<RecordListState>(RecordListState.Idle)
    override fun getState(): MutableStateFlow<RecordListState> = _state

    /**
     * Holds the collection of the latest fetch, so that only one fetch updates the state at a
     * time.
     */
    private var fetchJob: Job? = null

    /**
     * Each call launches a separate collector of the given intents, and each collector ends when
     * viewModelScope is cancelled.
     */
    override fun processIntents(intents: Flow<RecordListIntent>) {
        intents.onEach { event ->
            when (event) {
                is RecordListIntent.FetchRecords -> {
                    // Cancelling first stops later emissions of an older fetch from overwriting
                    // the state for a new form or list type.
                    fetchJob?.cancel()
                    _state.value = RecordListState.FetchingRecords
                    fetchJob = passID.getRecords(event.formId)
                        .catch {
                            // Because catch sits before onEach, it handles only errors raised by
                            // the getRecords flow, which then completes without further emissions.
                            _state.value = RecordListState.Error(it)
                        }
                        .onEach { records ->
                            // Narrow the fetched records down to the requested list type
                            _state.value = RecordListState.FetchedRecords(
                                when (event.recordListType) {
                                    RecordListType.ALL -> records
                                    RecordListType.SYNCHRONIZED -> records
                                        .filter { it.syncStatus == SyncStatus.SYNCED }
                                    // SUCCESSFUL and FAILED split the SYNCHRONIZED set by whether
                                    // rejectionMessage is null, so together they cover exactly the
                                    // records in SYNCHRONIZED.
                                    RecordListType.SUCCESSFUL -> records
                                        .filter {
                                            it.syncStatus == SyncStatus.SYNCED &&
                                                    it.rejectionMessage == null
                                        }
                                    // Records that are queued but not completed match no filter
                                    // here and appear only under ALL.
                                    RecordListType.PENDING -> records
                                        .filter {
                                            // A record that is QUEUED and completed shows under
                                            // PENDING.
                                            it.syncStatus == SyncStatus.QUEUED &&
                                                    it.isCompleted
                                        }
                                    // A SYNCED record with a non-null rejectionMessage shows under
                                    // SYNCHRONIZED and FAILED, but not under SUCCESSFUL.
                                    RecordListType.FAILED -> records
                                        .filter {
                                            it.syncStatus == SyncStatus.SYNCED &&
                                                    it.rejectionMessage != null
                                        }
                                }
                            )
                        }
                        .launchIn(viewModelScope)
                }
                is RecordListIntent.EnrolChild -> passID.startEnrolment(
                    formId = event.formId,
                    parentEntryId = event.parentRecord.recordId,
                    coroutineScope = viewModelScope,
                    onError = { _state.value = RecordListState.Error(it) }
                )
            }
        }.launchIn(viewModelScope)
    }
}
