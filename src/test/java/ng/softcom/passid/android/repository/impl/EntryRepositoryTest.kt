/*
 * Tests the entry repository through its use cases against the local server. The helpers save a
 * completed, queued entry of a form, dated back by daysAgo. They upload an entry by reading it
 * before and after the upload. One test saves an entry with text, face, photo-list and agreement
 * answers, uploads it and then a child, and checks the listings and the server's enrolment count.
 * The other checks that expiry deletes only entries past their form's limit.
 */
package ng.softcom.passid.android.repository.impl

import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ng.softcom.passid.android.core.Location
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.model.EntryElement
import ng.softcom.passid.android.domain.usecases.dispatch.GetDispatch
import ng.softcom.passid.android.domain.usecases.entry.DeleteExpiredEntries
import ng.softcom.passid.android.domain.usecases.entry.GetAllEntries
import ng.softcom.passid.android.domain.usecases.entry.GetChildEntries
import ng.softcom.passid.android.domain.usecases.entry.GetEntries
import ng.softcom.passid.android.domain.usecases.entry.GetEntry
import ng.softcom.passid.android.domain.usecases.entry.SaveEntry
import ng.softcom.passid.android.domain.usecases.entry.SaveEntryElements
import ng.softcom.passid.android.domain.usecases.entry.UploadEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EntryRepositoryTest : ServerTest() {
    /**
     * Reads a form stored by sign-in; !! fails the test if it is missing.
     */
    private fun dispatch(id: String) = runBlocking { GetDispatch(core.getDispatchRepository(), thread)(GetDispatch.Params(id))!! }

    /**
     * The creation date goes back daysAgo days; for example, 31 dates the entry 31 days before
     * now.
     */
    private fun save(id: String, formId: String, parent: Entry? = null, daysAgo: Int = 0) = runBlocking {
        val createdAt = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        val entry = Entry(id, parent, dispatch(formId), Location(6.5, 3.4), SyncStatus.QUEUED, true, createdAt = createdAt)
        SaveEntry(core.getEntryRepository(), thread)(SaveEntry.Params(entry)) { throw it }
        entry
    }

    private fun element(id: String, entry: Entry, type: String, answer: String) =
        EntryElement(id, entry, answer, type, id, false)

    private fun upload(id: String) = runBlocking {
        val entry = GetEntry(core.getEntryRepository(), thread)(GetEntry.Params(id))!!
        UploadEntry(core.getEntryRepository(), thread)(UploadEntry.Params(entry)) { throw it }
        // The entry is read again after upload so callers see the status and remote id the upload
        // stored, not the object from before the upload.
        GetEntry(core.getEntryRepository(), thread)(GetEntry.Params(id))!!
    }

    @Test
    fun anEntryAndItsChildAreSavedAndUploaded() = runBlocking {
        signIn()
        // Real files in the cache directory give the face and photo answers paths that exist.
        val face = File(app.cacheDir, "face.bin").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val photo = File(app.cacheDir, "document.bin").apply { writeBytes(byteArrayOf(4, 5)) }
        val entry = save("entry-1", "form-citizen-enrolment")
        SaveEntryElements(core.getEntryRepository(), thread)(SaveEntryElements.Params(listOf(
            element("first_name", entry, "shortText", "Ada"),
            element("face", entry, "face_capture", face.path),
            element("document", entry, "imageCapture", "[\"${photo.path}\"]"), // the form's photos: a list
            element("consent", entry, "agreement", "true")))) { throw it }
        val uploaded = upload("entry-1")
        assertEquals(SyncStatus.SYNCED, uploaded.syncStatus)
        assertTrue(uploaded.remoteId.isNotEmpty())
        // The capture files must still exist after the upload.
        assertTrue(face.exists() && photo.exists())
        assertEquals(listOf("entry-1"), GetEntries(core.getEntryRepository(), thread)(GetEntries.Params("form-citizen-enrolment")).first().map { it.entryId })
        // The parent passed is the uploaded copy, which already carries a remote id.
        save("child-1", "form-household-member", parent = uploaded)
        assertEquals(SyncStatus.SYNCED, upload("child-1").syncStatus)
        assertEquals(listOf("child-1"), GetChildEntries(core.getEntryRepository(), thread)(GetChildEntries.Params("entry-1"))!!.map { it.entryId })
        // The dashboard counts the record the server received.
        core.getDispatchRepository().refreshDispatches()
        // dispatch() reads the stored form again after the refresh, so the count reflects what the
        // server reported.
        assertEquals(1, dispatch("form-citizen-enrolment").totalEnrolments)
    }

    @Test
    fun onlyEntriesOlderThanTheirFormsExpiryAreDeleted() = runBlocking {
        signIn()
        // 31 and 29 days fall on either side of the form's expiry, so only the older entry should
        // be deleted.
        save("old", "form-citizen-enrolment", daysAgo = 31)
        save("recent", "form-citizen-enrolment", daysAgo = 29)
        DeleteExpiredEntries(core.getEntryRepository(), thread)() { throw it }
        // The listing must hold only the entry younger than the expiry.
        assertEquals(listOf("recent"), GetAllEntries(core.getEntryRepository(), thread)()!!.map { it.entryId })
    }
}
