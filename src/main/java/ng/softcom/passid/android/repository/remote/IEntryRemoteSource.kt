package ng.softcom.passid.android.repository.remote

import java.util.HashMap

interface IEntryRemoteSource {
    /**
     * Param values may be of any type or null; createEntry and updateEntry return the record id,
     * fetchEntry the uploaded file's id or URL.
     */
    suspend fun createEntry(params: HashMap<String, Any?>): String
    suspend fun updateEntry(params: HashMap<String, Any?>): String
    suspend fun fetchEntry(entryId: String): String
}
