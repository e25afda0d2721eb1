/*
 * Contract for refreshing and reading states, where getStates may return null.
 */
package ng.softcom.passid.android.domain.repository

import ng.softcom.passid.android.domain.model.State

interface IStateRepository {
    suspend fun refreshStates()
    suspend fun getStates(): List<State>?
}
