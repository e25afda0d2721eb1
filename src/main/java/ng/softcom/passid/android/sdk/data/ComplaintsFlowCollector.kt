package ng.softcom.passid.android.sdk.data

import kotlinx.coroutines.flow.FlowCollector
import ng.softcom.passid.android.core.models.Complaint
import ng.softcom.passid.android.domain.model.Request as RequestModel

class ComplaintsFlowCollector(
    private val collector: FlowCollector<List<Complaint>>
) : FlowCollector<List<RequestModel>> {

    override suspend fun emit(value: List<RequestModel>) {
        collector.emit(value.map {
            // requestId becomes id and subject title; the other fields are copied by the same name. An empty
            // list maps to an empty list.
            Complaint(
                id = it.requestId,
                title = it.subject,
                description = it.description,
                commentCount = it.commentCount,
                status = it.status,
                createdAt = it.createdAt
            )
        })
    }
}
