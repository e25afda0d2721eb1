/*
 * Declares local storage for entries and their elements, which are read and inserted through
 * separate calls.
 */
package ng.softcom.passid.android.repository.local

import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.repository.model.EntryElementEntity
import ng.softcom.passid.android.repository.model.EntryEntity

interface IEntryLocalSource {
    suspend fun getAllEntries(): List<EntryEntity>
    /**
     * Looks entries up by the id of their parent entry, so nested entries are reached one level at
     * a time.
     */
    suspend fun getChildEntries(parentEntryId: String): List<EntryEntity>
    suspend fun getEntryById(id: String): EntryEntity?
    suspend fun getEntryElementsByEntryId(entryId: String): List<EntryElementEntity>
    /**
     * Unlike getAllEntries, this stream is scoped to a single dispatch id.
     */
    fun observeEntries(dispatchId: String): Flow<List<EntryEntity>>
    suspend fun insertEntry(entry: EntryEntity)
    /**
     * Elements are written apart from insertEntry, so saving an entry with its elements needs both
     * calls.
     */
    suspend fun insertEntryElements(elements: List<EntryElementEntity>)
    suspend fun deleteEntry(entry: EntryEntity)
}
