/*
 * Converts each entry in an emitted list with mapToLib and emits the Record list downstream,
 * keeping the same order and length.
 */
package ng.softcom.passid.android.sdk.data

import kotlinx.coroutines.flow.FlowCollector
import ng.softcom.passid.android.sdk.data.mapper.mapToLib
import ng.softcom.passid.android.core.models.Record
import ng.softcom.passid.android.domain.model.Entry as EntryModel

class RecordsFlowCollector(
    private val collector: FlowCollector<List<Record>>
) : FlowCollector<List<EntryModel>> {

    override suspend fun emit(value: List<EntryModel>) {
        collector.emit(value.map { it.mapToLib() })
    }
}
