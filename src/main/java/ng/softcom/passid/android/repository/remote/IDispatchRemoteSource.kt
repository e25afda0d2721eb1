/*
 * Suspending remote fetch of dispatches for an account id; the result may be null.
 */
package ng.softcom.passid.android.repository.remote

import ng.softcom.passid.android.repository.model.DispatchEntity

interface IDispatchRemoteSource {
    suspend fun fetchDispatches(accountId: String): List<DispatchEntity>?
}
