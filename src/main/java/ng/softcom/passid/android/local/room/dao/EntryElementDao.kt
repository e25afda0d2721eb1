package ng.softcom.passid.android.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ng.softcom.passid.android.local.models.EntryElementLocal

/**
 * DAO interface for entry element operations in the database
 */
@Dao
interface EntryElementDao {
    /**
     * Inserts a list of elements
     *
     * @param element The elements to be added to the database
     */
    @Insert
    suspend fun insertElements(element: List<EntryElementLocal>)

    /**
     * Retrieves list of an entry's elements
     *
     * @param entryId The ID of the entry whose elements are fetched
     *
     * @return The list of the entry's elements
     */
    @Query("select * from entry_element where entryId = :entryId")
    suspend fun findElementsByEntryId(entryId: String): List<EntryElementLocal>

    /**
     * Deletes all an entry's elements
     *
     * @param entryId The ID of the entry whose elements are deleted
     */
    @Query("delete from entry_element where entryId = :entryId")
    suspend fun deleteElementsByEntryId(entryId: String)
}
