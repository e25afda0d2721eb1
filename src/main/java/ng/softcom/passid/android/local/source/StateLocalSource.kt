/*
 * Serves the state list, each state paired with its lgas, from Room through StateDao, converting
 * StateLocal rows to StateEntity objects and back.
 */
package ng.softcom.passid.android.local.source

import ng.softcom.passid.android.local.models.StateLocal
import ng.softcom.passid.android.local.room.dao.StateDao
import ng.softcom.passid.android.repository.local.IStateLocalSource
import ng.softcom.passid.android.repository.model.StateEntity
import javax.inject.Inject

class StateLocalSource @Inject constructor(
    private val stateDao: StateDao
) : IStateLocalSource {
    override suspend fun getStates(): List<StateEntity> {
        return stateDao.getAllStates().map { item ->
            StateEntity(
                state = item.state,
                lgas = item.lgas
            )
        }
    }

    /**
     * Clearing and inserting are separate DAO calls, so a caller refreshing the list runs them one
     * after the other with no link between them here.
     */
    override suspend fun clearStates() {
        stateDao.deleteAllStates()
    }

    override suspend fun insertStates(states: List<StateEntity>) {
        stateDao.insertAllStates(
            states.map { item ->
                StateLocal(
                    state = item.state,
                    lgas = item.lgas
                )
            }
        )
    }
}
