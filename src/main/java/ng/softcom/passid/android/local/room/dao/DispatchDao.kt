/*
 * Room data access interface for the dispatch table: suspend lookups and writes, plus the same
 * name-ordered list offered both as a live Flow and as a one-shot read.
 */
package ng.softcom.passid.android.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.local.models.DispatchLocal

@Dao
interface DispatchDao {
    /**
     * The parameter binds to :dispatchId, and the nullable return gives null when no row has that
     * id.
     */
    @Query("SELECT * FROM dispatch WHERE id = :dispatchId")
    suspend fun findDispatch(dispatchId: String): DispatchLocal?

    @Insert
    suspend fun insertDispatch(dispatch: DispatchLocal)

    @Insert
    suspend fun insertDispatches(dispatches: List<DispatchLocal>)

    @Delete
    suspend fun deleteDispatch(dispatch: DispatchLocal)

    /**
     * This SQL is identical to getAllDispatches below; the Flow form re-emits after writes, the
     * suspend form reads once.
     */
    @Query("SELECT * FROM dispatch ORDER BY name")
    fun observeDispatches(): Flow<List<DispatchLocal>?>

    @Query("SELECT * FROM dispatch ORDER BY name")
    suspend fun getAllDispatches(): List<DispatchLocal>
}
