/*
 * Room DAO for the States table that inserts a batch, deletes every row and loads all rows, each
 * as a suspend call.
 */
package ng.softcom.passid.android.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import ng.softcom.passid.android.local.models.StateLocal

@Dao
interface StateDao {
    @Insert
    suspend fun insertAllStates(states: List<StateLocal>)

    @Query("DELETE FROM States")
    suspend fun deleteAllStates()

    @Query("Select * FROM States")
    suspend fun getAllStates(): List<StateLocal>

}
