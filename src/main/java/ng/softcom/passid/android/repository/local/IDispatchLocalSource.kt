/*
 * Declares local storage for dispatches, with a Flow for observers that follow changes and suspend
 * calls for reads and writes done once.
 */
package ng.softcom.passid.android.repository.local

import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.repository.model.DispatchEntity

interface IDispatchLocalSource {
    fun observeDispatches(): Flow<List<DispatchEntity>>
    suspend fun getAllDispatches(): List<DispatchEntity>
    /**
     * Nullable result, so a missing id must be handled by the caller.
     */
    suspend fun getDispatchById(id: String): DispatchEntity?
    suspend fun insertDispatches(dispatches: List<DispatchEntity>)
    suspend fun deleteDispatch(dispatch: DispatchEntity)
}
