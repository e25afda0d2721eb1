/*
 * Serves states with their LGAs from the local source, refilled from the remote source on request.
 */
package ng.softcom.passid.android.repository.impl

import javax.inject.Inject

import ng.softcom.passid.android.domain.model.State
import ng.softcom.passid.android.domain.repository.IStateRepository
import ng.softcom.passid.android.repository.local.IStateLocalSource
import ng.softcom.passid.android.repository.remote.IStateRemoteSource

/**
 * Concrete implementation of State Repository
 */

class StateRepository @Inject constructor(
    private val localSource: IStateLocalSource,
    private val remoteSource: IStateRemoteSource,) : IStateRepository {
    override suspend fun getStates(): List<State> {
        return localSource.getStates().map {
            State(state = it.state, lgas = it.lgas)
        }
    }

    override suspend fun refreshStates() {
        // Fetching before clearing means a failed fetch throws before any local state is removed;
        // a null result clears the store and inserts an empty list.
        val states = remoteSource.fetchStates()
        localSource.clearStates()
        localSource.insertStates(states.orEmpty())
    }
}
