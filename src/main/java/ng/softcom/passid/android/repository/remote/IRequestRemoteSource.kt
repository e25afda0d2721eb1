/*
 * Remote request contract: observeRequests exposes a Flow of request lists, while submitRequest
 * suspends to send one RequestEntity.
 */
package ng.softcom.passid.android.repository.remote

import kotlinx.coroutines.flow.Flow

import ng.softcom.passid.android.repository.model.RequestEntity

interface IRequestRemoteSource {
    fun observeRequests(): Flow<List<RequestEntity>>
    suspend fun submitRequest(complaint: RequestEntity)
}
