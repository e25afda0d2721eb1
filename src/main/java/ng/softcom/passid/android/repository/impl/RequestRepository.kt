/*
 * Keeps a local store of requests in step with a remote source and exposes it as domain Request
 * objects. Saving submits to the remote and then refreshes. Observing starts a background refresh
 * and returns the local flow at once. Each refresh takes one snapshot of the remote list, deletes
 * stale local rows, then inserts the snapshot.
 */
package ng.softcom.passid.android.repository.impl

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ng.softcom.passid.android.domain.model.Request
import ng.softcom.passid.android.domain.repository.IRequestRepository
import ng.softcom.passid.android.repository.local.IRequestLocalSource
import ng.softcom.passid.android.repository.model.RequestEntity
import ng.softcom.passid.android.repository.remote.IRequestRemoteSource

/**
 * Request Repository backed by a local and a remote source
 */

@ExperimentalCoroutinesApi
class RequestRepository @Inject constructor(
    private val localSource: IRequestLocalSource,
    private val remoteSource: IRequestRemoteSource
) : IRequestRepository {
    override suspend fun saveRequest(request: Request) {
        val requestEntity = RequestEntity(
            requestId = request.requestId,
            subject = request.subject,
            description = request.description,
            commentCount = request.commentCount,
            status = request.status,
            createdAt = request.createdAt
        )
        // Only the remote receives the new request; it reaches the local store through the refresh
        // below.
        remoteSource.submitRequest(requestEntity)
        refreshRequests()
    }

    /**
     * Stored requests absent from the fetched list are deleted; with an empty list every stored
     * row is.
     */
    suspend fun insertNewRequests(requests: List<RequestEntity>) {
        // handle stored requests that are missing from the latest fetch
        localSource.observeRequests().first().filter { old ->
            requests.none { it.requestId == old.requestId }
        }.forEach { localSource.deleteRequest(it) }
        // Runs after the deletions, so the stored set ends up matching the fetched list.
        localSource.insertRequests(requests)
    }

    suspend fun refreshRequests() {
        // first() suspends until the remote flow emits once and takes only that list.
        val remote = remoteSource.observeRequests().first()
        insertNewRequests(remote)
    }

    override fun observeRequests(): Flow<List<Request>> {
        // queue the refresh operation on a separate thread
        GlobalScope.launch {
            // Any failure of the refresh is discarded, so callers still get the local flow, even
            // with stale data.
            try {
                refreshRequests()
            } catch (e: Throwable) { }
        }
        return localSource.observeRequests().map { list -> list.map {
            Request(
                requestId = it.requestId,
                subject = it.subject,
                description = it.description,
                commentCount = it.commentCount,
                status = it.status,
                createdAt = it.createdAt
            )
        }}
    }
}
