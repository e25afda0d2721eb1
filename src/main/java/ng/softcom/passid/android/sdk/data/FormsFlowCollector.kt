/*
 * Maps every dispatch in an emitted list with mapToLib and emits the resulting Form list
 * downstream, keeping order and length.
 */
package ng.softcom.passid.android.sdk.data

import kotlinx.coroutines.flow.FlowCollector
import ng.softcom.passid.android.sdk.data.mapper.mapToLib
import ng.softcom.passid.android.core.models.Form
import ng.softcom.passid.android.domain.model.Dispatch as DispatchModel

class FormsFlowCollector(
    private val collector: FlowCollector<List<Form>>
) : FlowCollector<List<DispatchModel>> {

    override suspend fun emit(value: List<DispatchModel>) {
        collector.emit(value.map { it.mapToLib() })
    }
}
