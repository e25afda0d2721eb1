/*
 * Suspending remote fetch of StateEntity records; the list may be null.
 */
package ng.softcom.passid.android.repository.remote

import ng.softcom.passid.android.repository.model.StateEntity

interface IStateRemoteSource {
    suspend fun fetchStates(): List<StateEntity>?
}
