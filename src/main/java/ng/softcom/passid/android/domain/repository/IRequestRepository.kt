package ng.softcom.passid.android.domain.repository

import kotlinx.coroutines.flow.Flow

import ng.softcom.passid.android.domain.model.Request

/**
 * The stream may emit null rather than an empty list.
 */
interface IRequestRepository {
    /**
     * Observe the stored requests.
     */
    fun observeRequests(): Flow<List<Request>?>

    /**
     * Saves a request.
     */
    suspend fun saveRequest(request: Request)
}
