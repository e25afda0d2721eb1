/*
 * Contract for entry storage: it streams entries for a dispatch, looks them up by id, by dispatch
 * or all at once, and saves, updates and deletes them.
 */
package ng.softcom.passid.android.domain.repository

import kotlinx.coroutines.flow.Flow

import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.model.EntryElement

interface IEntryRepository {

    /**
     * The emitted list may be empty.
     */
    fun observeEntries(dispatchId: String): Flow<List<Entry>>

    /** Fetches an entry by id. */
    suspend fun getEntryById(entryId: String): Entry?

    suspend fun getAllEntries(): List<Entry>

    suspend fun getEntriesByDispatchId(dispatchId: String): List<Entry>

    suspend fun saveEntry(entry: Entry)
    suspend fun updateEntry(entry: Entry)
    /**
     * Elements are saved apart from their entry, and each element carries its own nullable entry
     * reference.
     */
    suspend fun saveEntryElements(elements: List<EntryElement>)
    suspend fun deleteAllEntries()

}
