/*
 * Turns a flow of dispatch lists into a flow of Form lists. Collecting it collects upstream
 * through a FormsFlowCollector, so each upstream emission reaches the downstream collector once,
 * already converted.
 */
package ng.softcom.passid.android.sdk.data

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ng.softcom.passid.android.core.models.Form
import ng.softcom.passid.android.domain.model.Dispatch as DispatchModel

class FormsFlow(
    private val upstream: Flow<List<DispatchModel>>
) : Flow<List<Form>> {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<List<Form>>) {
        upstream.collect(
            FormsFlowCollector(
                collector
            )
        )
    }
}
