package ng.softcom.passid.android.domain.repository

import kotlinx.coroutines.flow.Flow

import ng.softcom.passid.android.domain.model.Dispatch

/**
 * The single lookup may yield null, so callers must handle absence.
 */
interface IDispatchRepository {
    /**
     * Observe the cached dispatches in local storage.
     */
    fun observeDispatches(): Flow<List<Dispatch>>

    /** Fetch a single dispatch by id. */
    suspend fun getDispatchById(dispatchId: String): Dispatch?

    suspend fun refreshDispatches()
}
