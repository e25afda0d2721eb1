/*
 * Room data access interface for EntryLocal rows, giving a live Flow and one-shot suspend reads
 * keyed by a form id, plus insert, delete and lookup of single entries.
 */
package ng.softcom.passid.android.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.local.models.EntryLocal

@Dao
interface EntryDao {
    /**
     * Unlike the dispatch and announcement flows, this Flow's list type is not nullable, so
     * collectors need no null check.
     */
    @Query("")
    fun observeEntries(formId: String): Flow<List<EntryLocal>>

    @Query("")
    suspend fun getEntries(formId: String): List<EntryLocal>

    @Insert
    suspend fun insertEntry(entry: EntryLocal)

    @Delete
    suspend fun deleteEntry(entry: EntryLocal)

    @Query("")
    suspend fun findEntry(entryID: String): EntryLocal?

    @Query("")
    suspend fun getAllEntries(): List<EntryLocal>

    @Query("")
    suspend fun getFilteredEntries(formId: String): List<EntryLocal>
}
