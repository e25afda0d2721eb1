/*
 * Presents a flow of domain request lists as a flow of Complaint lists. Each collect call
 * subscribes to upstream through a new ComplaintsFlowCollector, which builds one Complaint per
 * request and re-emits the list.
 */
package ng.softcom.passid.android.sdk.data

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ng.softcom.passid.android.core.models.Complaint
import ng.softcom.passid.android.domain.model.Request as RequestModel

class ComplaintsFlow(
    private val upstream: Flow<List<RequestModel>>
) : Flow<List<Complaint>> {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<List<Complaint>>) {
        upstream.collect(
            ComplaintsFlowCollector(
                collector
            )
        )
    }
}
