/*
 * Declares local storage for requests: a Flow that observers collect, plus bulk insert and single
 * delete.
 */
package ng.softcom.passid.android.repository.local

import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.repository.model.RequestEntity

interface IRequestLocalSource {
    fun observeRequests(): Flow<List<RequestEntity>>
    suspend fun insertRequests(requests: List<RequestEntity>)
    suspend fun deleteRequest(request: RequestEntity)
}
