/*
 * Serves dispatches from the local store while keeping it in step with the remote source for the
 * current account. Observing starts a background refresh and returns the local flow at once, so
 * the refresh's deletes and inserts reach observers as later emissions.
 */
package ng.softcom.passid.android.repository.impl

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ng.softcom.passid.android.domain.model.Dispatch
import ng.softcom.passid.android.domain.repository.IDispatchRepository
import ng.softcom.passid.android.repository.local.IAuthLocalSource
import ng.softcom.passid.android.repository.local.IDispatchLocalSource
import ng.softcom.passid.android.repository.mapper.toDomain
import ng.softcom.passid.android.repository.remote.IDispatchRemoteSource

class DispatchRepository @Inject constructor(
    private val authLocalSource: IAuthLocalSource,
    private val dispatchLocalSource: IDispatchLocalSource,
    private val dispatchRemoteSource: IDispatchRemoteSource
): IDispatchRepository {
    override suspend fun getDispatchById(id: String): Dispatch? {
        // Reads only the local store, so an id that has not been synced yet returns null.
        return dispatchLocalSource.getDispatchById(id)?.toDomain()

    }

    override fun observeDispatches(): Flow<List<Dispatch>> {
        // Refresh in the background; failures are ignored and the cached data is still emitted
        GlobalScope.launch {
            runCatching {
                refreshDispatches()
            }
        }

        return dispatchLocalSource.observeDispatches().map {
            it.map { it.toDomain() }
        }
    }


    override suspend fun refreshDispatches() {
        // Reads the account once; with no account or a null accountId the refresh stops and local
        // data stays as it is.
        val accountId = authLocalSource.observeAccount().first()?.accountId ?: return
        // A null remote result becomes an empty list, so every local dispatch is then deleted.
        val remote = dispatchRemoteSource.fetchDispatches(accountId).orEmpty()
        val local_list = dispatchLocalSource.getAllDispatches()
        // Local dispatches that are no longer returned by the remote source
        local_list.forEach {dispatch ->
            val match_dispatch = remote.any { it.dispatchId == dispatch.dispatchId }
            if (!match_dispatch) {
                dispatchLocalSource.deleteDispatch(dispatch)
            }
        }
        // Runs after the deletions, so the store ends up holding exactly the remote set.
        dispatchLocalSource.insertDispatches(remote)
    }
}
