/*
 * Bridges the Zendesk support SDK's callback-based request API into coroutines for the complaint
 * repository. Each method gets the support provider from ZendeskProvider on every call and hands
 * zendeskFlow's callback to the request provider. Submitting suspends until the first result
 * arrives. Observing converts each emitted Zendesk request list into RequestEntity values with
 * app-level statuses and dates.
 */
package ng.softcom.passid.android.remote.source

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.remote.utils.zendeskFlow
import ng.softcom.passid.android.remote.zendesk.ZendeskProvider
import ng.softcom.passid.android.repository.model.RequestEntity
import ng.softcom.passid.android.repository.remote.IRequestRemoteSource
import zendesk.support.CreateRequest
import zendesk.support.RequestStatus
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@ExperimentalCoroutinesApi
class RequestRemoteSource @Inject constructor(private val zendeskProvider: ZendeskProvider) :
    IRequestRemoteSource {
    override suspend fun submitRequest(entity: RequestEntity) {
        // first() suspends until the creation callback yields one result and then stops
        // collecting; the created request itself is discarded.
        zendeskFlow<zendesk.support.Request> { callback ->
            val request = CreateRequest()
            request.subject = entity.subject
            request.description = entity.description

            val supportProvider = zendeskProvider.getSupportProvider()
            supportProvider.requestProvider().createRequest(request, callback)
        }.first()
    }

    /**
     * Each emitted list is mapped element by element: a request with a null id throws at the !!
     * conversion, a missing subject becomes empty, a missing comment count becomes 0, and a
     * missing creation date falls back to the current time.
     */
    override fun observeRequests(): Flow<List<RequestEntity>> {
        return zendeskFlow<List<zendesk.support.Request>> { callback ->
            val supportProvider = zendeskProvider.getSupportProvider()
            supportProvider.requestProvider().getAllRequests(callback)
        }.map { requests ->
            requests.map { request ->
                RequestEntity(
                    requestId = request.id!!,
                    subject = request.subject ?: "",
                    description = request.description,
                    commentCount = request.commentCount ?: 0,
                    status = when (request.status) {
                        // Every unfinished status, and also a null status, is reported as OPEN, so
                        // only Solved and Closed count as RESOLVED.
                        RequestStatus.New, RequestStatus.Open, RequestStatus.Hold, RequestStatus.Pending, null -> ComplaintStatus.OPEN
                        RequestStatus.Solved, RequestStatus.Closed -> ComplaintStatus.RESOLVED
                    },
                    createdAt = Calendar.getInstance().apply { time = request.createdAt ?: Date() }
                )
            }
        }
    }
}
