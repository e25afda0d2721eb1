/*
 * Lists the four screen states: idle, loading, loaded records or a failure that carries its cause.
 */
package ng.softcom.passid.android.presentation.main.record

import ng.softcom.passid.android.core.models.Record

sealed class RecordListState {
    object Idle : RecordListState()
    object FetchingRecords : RecordListState()
    data class FetchedRecords(val records: List<Record>) : RecordListState()
    data class Error(val error: Throwable) : RecordListState()
}
