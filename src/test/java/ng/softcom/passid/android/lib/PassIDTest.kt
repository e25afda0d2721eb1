/*
 * Runs the PassID facade against a local server. After sign-in it must give forms with their
 * subforms, announcements and saved records. A child entry that is enqueued uploads together with
 * its parent, and an entry older than its form's expiry is removed. An upload the server refuses
 * as unauthorized posts a notification that leads back to sign-in. Each test gets a fresh
 * SignedInPassID in setUp, and tearDown closes it, which stops that test's server.
 */
package ng.softcom.passid.android.lib

import android.app.NotificationManager
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.sdk.presentation.auth.AuthActivity
import ng.softcom.passid.server.PassIDServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassIDTest {
    /**
     * lateinit because setUp creates a new session for every test; the passID getter below reads
     * this field on each access, so it always gives the current test's instance.
     */
    private lateinit var session: SignedInPassID

    @Before
    fun setUp() {
        session = SignedInPassID()
    }
    private val passID get() = session.passID

    @After
    fun tearDown() = session.close()

    @Test
    fun afterSignInTheFacadeGivesTheFormsAnnouncementsAndRecords() = runBlocking {
        assertTrue(passID.isAccountLoggedIn())
        // The flow may first emit an empty list before the forms arrive, so first waits for a
        // non-empty one, with a limit of ten seconds.
        val forms = withTimeout(10_000) { passID.sdk.getForms().first { it.isNotEmpty() } }
        val citizen = forms.first { it.name == "Citizen enrolment" }
        assertEquals(listOf("Household member"), citizen.subForms.map { it.name })
        val announcements = withTimeout(10_000) { passID.announcements().first { it.isNotEmpty() } }
        // The welcome announcement is expected as the last item of the emitted list.
        assertEquals("Welcome to PassID", announcements.last().subject)
        session.entry("12345678-agen-0001")
        assertEquals(listOf("12345678-agen-0001"), withTimeout(10_000) { passID.getRecords(citizen.formId).first() }.map { it.recordId })
    }

    @Test
    fun aSavedEntryIsUploadedWithItsChild() {
        val parent = session.entry("12345678-agen-0001")
        val child = session.entry("12345678-agen-0002", parent)
        // Only the child is enqueued, yet the parent's status and remote id are checked
        // afterwards, so uploading a child must upload its parent too.
        passID.sdk.passIDWorkerManager.enqueueEntry(child.entryId)
        session.until { session.stored(child.entryId)?.syncStatus == SyncStatus.SYNCED }
        val uploadedParent = session.stored(parent.entryId)!!
        assertEquals(SyncStatus.SYNCED, uploadedParent.syncStatus)
        assertTrue(uploadedParent.remoteId.isNotEmpty())
        // The child's stored parent must carry the same remoteId the parent received, which links
        // the two records on the server.
        assertEquals(uploadedParent.remoteId, session.stored(child.entryId)!!.parentEntry!!.remoteId)
    }

    @Test
    fun anExpiredEntryIsRemoved() {
        // At 60 days this entry is far past the age that EntryRepositoryTest shows is deleted (31
        // days), while the second entry is new.
        session.entry("12345678-agen-0001", daysAgo = 60)
        session.entry("12345678-agen-0002")
        // No deletion is called here; the wait depends on background work started by the SDK
        // removing the old entry.
        session.until { session.stored("12345678-agen-0001") == null }
        assertNotNull(session.stored("12345678-agen-0002"))
    }

    @Test
    fun anUploadRefusedAsUnauthorizedAsksToSignInAgain() {
        // the server restarts and forgets the session
        PassIDServer.stop(session.baseUrl)
        // Restarting on the same port keeps baseUrl valid while the server loses its sessions, so
        // the stored token is refused as unauthorized.
        PassIDServer.start(URI(session.baseUrl).port)
        val entry = session.entry("12345678-agen-0001")
        passID.sdk.passIDWorkerManager.enqueueEntry(entry.entryId)
        val notifications = shadowOf(session.app.getSystemService(NotificationManager::class.java))
        val title = "Upload of ${entry.entryId} failed"
        session.until { notifications.allNotifications.any { shadowOf(it).contentTitle == title } }
        val notification = notifications.allNotifications.first { shadowOf(it).contentTitle == title }
        // The notification's content intent must target AuthActivity, so tapping it opens sign-in.
        assertEquals(AuthActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        // After the refusal the entry is still QUEUED, not marked failed, so it can be uploaded
        // once the user signs in again.
        assertEquals(SyncStatus.QUEUED, session.stored(entry.entryId)?.syncStatus)
    }
}
