/*
 * Declares suspend calls to read, clear and bulk insert the stored list of states.
 */
package ng.softcom.passid.android.repository.local

import ng.softcom.passid.android.repository.model.StateEntity

interface IStateLocalSource {
    suspend fun getStates(): List<StateEntity>
    suspend fun clearStates()
    suspend fun insertStates(states: List<StateEntity>)
}
