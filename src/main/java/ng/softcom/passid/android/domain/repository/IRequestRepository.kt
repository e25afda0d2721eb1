package ng.softcom.passid.android.domain.repository

import kotlinx.coroutines.flow.Flow

import ng.softcom.passid.android.domain.model.Request

/**
 * The stream emits an empty list when no request is stored.
 */
interface IRequestRepository {
    /**
     * Observe the stored requests.
     */
    fun observeRequests(): Flow<List<Request>>

    /**
     * Saves a request.
     */
    suspend fun saveRequest(request: Request)
}
