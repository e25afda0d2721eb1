package ng.softcom.passid.android.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.local.models.RequestLocal

/**
 * DAO interface for request operations in the database
 */
@Dao
interface RequestDao {
    /**
     * Inserts a list of requests into the database
     */
    @Insert
    suspend fun insertAll(requests: List<RequestLocal>)

    /**
     * Deletes a request from the database
     */
    @Delete
    suspend fun deleteRequest(request: RequestLocal)

    /**
     * Observes all requests ordered by the creation date
     */
    @Query("SELECT * FROM request ORDER BY createdAt DESC")
    fun observeAll(): Flow<List<RequestLocal>>
}
