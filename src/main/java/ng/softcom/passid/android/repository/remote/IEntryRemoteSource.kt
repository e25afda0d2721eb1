package ng.softcom.passid.android.repository.remote

import java.util.HashMap

interface IEntryRemoteSource {
    /**
     * Param values may be of any type; each call returns a nullable String.
     */
    suspend fun createEntry(params: HashMap<String, Any>): String?
    suspend fun updateEntry(params: HashMap<String, Any>): String?
    suspend fun fetchEntry(entryId: String): String?
}
