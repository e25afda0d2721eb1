/*
 * Connects Entry domain objects to local storage, and uploads a single entry to the remote source.
 * Reads and saves go straight to the local source, converted with the toEntry and toEntity
 * mappers. updateEntry reads the entry's stored elements and builds a nested map payload with the
 * device id, location, UTC device time and decoded answers. It sends the payload through
 * createEntry when the entry has a parent and through updateEntry otherwise, then writes the
 * returned remote id and the SYNCED status back locally.
 */
package ng.softcom.passid.android.repository.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.model.EntryElement
import ng.softcom.passid.android.domain.repository.IEntryRepository
import ng.softcom.passid.android.repository.local.IAuthLocalSource
import ng.softcom.passid.android.repository.local.IEntryLocalSource
import ng.softcom.passid.android.repository.mapper.toEntity
import ng.softcom.passid.android.repository.mapper.toEntry
import ng.softcom.passid.android.repository.model.EntryElementEntity
import ng.softcom.passid.android.repository.remote.IEntryRemoteSource

class EntryRepository @Inject constructor(
    val authLocalSource: IAuthLocalSource,
    val entryLocalSource: IEntryLocalSource,
    val entryRemoteSource: IEntryRemoteSource
) : IEntryRepository {
    override suspend fun getEntryById(entryId: String): Entry? {
        // Returns null when the local source has no entity for this id.
        return entryLocalSource.getEntryById(entryId)?.toEntry()
    }

    override suspend fun saveEntryElements(elements: List<EntryElement>) {
        // Each domain element is copied field by field into an entity, and its entry stays null
        // when the element has none.
        entryLocalSource.insertEntryElements(
            elements.map { element ->
                EntryElementEntity(
                    elementId = element.elementId,
                    entry = element.entry?.toEntity(),
                    answer = element.answer,
                    elementType = element.type,
                    question = element.question,
                    hidden = element.hidden
                )
            }
        )
    }

    override suspend fun getAllEntries(): List<Entry> {
        return entryLocalSource.getAllEntries().map { entity -> entity.toEntry() }
    }

    override suspend fun getEntriesByDispatchId(dispatchId: String): List<Entry> {
        // The dispatch id is passed as the parent entry id, so the entries returned are that
        // parent's children.
        return entryLocalSource.getChildEntries(
            parentEntryId = dispatchId
        ).map { it.toEntry() }
    }

    override suspend fun updateEntry(entry: Entry) {
        // The success path and the FileNotFoundException path both store this same status.
        val syncStatus = SyncStatus.SYNCED
        try {
            var response: String
            val gson = Gson()
            val map = HashMap<String, Any?>()
            // When no user id is stored, deviceId is sent as an empty string.
            map["deviceId"] = authLocalSource.getUserId() ?: ""
            // A missing dispatch throws a NullPointerException here, which the catch below does
            // not handle, so nothing is written locally.
            map["formId"] = entry.dispatch!!.dispatchId
            val location: Map<String, String> = mapOf(
                "lat" to entry.location.latitude.toString(),
                "long" to entry.location.longitude.toString()
            )
            map["location"] = location
            // The trailing Z is a literal in the pattern, so the output is a true UTC time only
            // because the time zone is set on the next line.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val deviceTimeString = formatter.format(entry.createdAt.time)
            map["deviceTime"] = deviceTimeString
            val recordData: MutableList<Map<String, Any?>> = ArrayList()
            // Elements come from local storage by entry id, not from the passed Entry object.
            val elements = entryLocalSource.getEntryElementsByEntryId(entry.entryId)
            elements.forEach { element ->
                val elementData: LinkedHashMap<String, Any?> = linkedMapOf(
                    "id" to element.elementId,
                    "entry" to element.entry!!.entryId,
                    "fieldId" to element.elementId,
                    "fieldType" to element.elementType,
                    "question" to element.question
                )
                // Answers are stored as strings and decoded by element type. Capture types pass
                // the stored answer to fetchEntry. Multi-file types (the form's photos among them)
                // hold a JSON string array, and each item is fetched. multiChoice, address and
                // locationMap become a list, agreement becomes true only for "true" in any case, and
                // any other type is sent unchanged.
                elementData["answer"] = when (element.elementType) {
                    "face_capture", "signature_capture" -> entryRemoteSource.fetchEntry(element.answer)
                    "fileUpload", "imageCapture", "left_fingerprints_capture", "right_fingerprints_capture", "thumb_fingerprints_capture" -> {
                        // An answer of ["a","b"] is parsed into two strings, giving two fetchEntry
                        // calls and a two-item list; a malformed answer throws from Gson and is
                        // not caught here.
                        val imageUrls: List<String> = gson.fromJson(
                            element.answer,
                            object : TypeToken<List<String>>() {}.type
                        )
                        imageUrls.map { entryRemoteSource.fetchEntry(it) }
                    }
                    "multiChoice", "address", "locationMap" -> {
                        gson.fromJson(element.answer, object : TypeToken<List<String>>() {}.type)
                    }
                    "agreement" -> element.answer.toBoolean()
                    else -> element.answer
                }
                recordData.add(elementData)
            }
            map["recordData"] = recordData
            // Whether a parent exists decides between create and update; parentId is an empty
            // string when the parent has no remote id.
            response = if (entry.parentEntry != null) {
                map["parentId"] = entry.parentEntry?.remoteId ?: ""
                entryRemoteSource.createEntry(map)
            } else {
                entryRemoteSource.updateEntry(map)
            }
            // The passed entry is changed in place before it is saved, so the caller also sees the
            // new status and remote id.
            entry.syncStatus = syncStatus
            entry.remoteId = response
            entryLocalSource.insertEntry(entry.toEntity())
        } catch (e: FileNotFoundException) {
            // The rejection message is saved locally before the exception is rethrown, so the
            // caller still sees the failure.
            entry.rejectionMessage = "Files needed for upload have been deleted."
            entry.syncStatus = syncStatus
            entryLocalSource.insertEntry(entry.toEntity())
            throw e
        }
    }

    override suspend fun deleteAllEntries() {
        // An entry expires once its dispatch's expiry duration has passed since it was created
        val expiredEntries = entryLocalSource.getAllEntries()
            .filter { entry ->
                System.currentTimeMillis() > entry.createdAt.timeInMillis + (entry.dispatch?.expiryDuration
                    ?: 0L)
            }
        // With an expiry of 86400000 ms, an entry created at time t is deleted once now passes t
        // plus 86400000. Without a dispatch the expiry is 0, so any entry created before now is
        // deleted. Entries that have not expired are kept.
        expiredEntries.forEach { entry ->
            entryLocalSource.deleteEntry(entry)
        }
    }

    override suspend fun saveEntry(entry: Entry) {
        entryLocalSource.insertEntry(entry.toEntity())
    }

    /**
     * Reverses the mapping in saveEntryElements, turning stored entities back into domain elements
     * together with their converted entry.
     */
    private suspend fun getEntryElements(entryId: String): List<EntryElement> {
        val elements = entryLocalSource.getEntryElementsByEntryId(entryId)
        return elements.map { entity ->
            EntryElement(
                elementId = entity.elementId,
                entry = entity.entry?.toEntry(),
                answer = entity.answer,
                type = entity.elementType,
                question = entity.question,
                hidden = entity.hidden
            )
        }
    }
    /**
     * Each list the local source emits is mapped to domain entries, so observers get fresh results
     * on every emission.
     */
    override fun observeEntries(dispatchId: String): Flow<List<Entry>> {
        return entryLocalSource.observeEntries(dispatchId)
            .map { entities -> entities.map { entry -> entry.toEntry() } }
    }

}
