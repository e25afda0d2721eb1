package ng.softcom.passid.android.lib

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.net.URI
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import ng.softcom.passid.android.core.Location
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.domain.model.Device
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.model.EntryElement
import ng.softcom.passid.android.domain.usecases.auth.SignInAccount
import ng.softcom.passid.android.domain.usecases.dispatch.GetDispatch
import ng.softcom.passid.android.domain.usecases.entry.GetEntry
import ng.softcom.passid.android.domain.usecases.entry.SaveEntry
import ng.softcom.passid.android.domain.usecases.entry.SaveEntryElements
import ng.softcom.passid.android.sdk.di.DaggerSDKComponent
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class PassIDTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var baseUrl: String
    private lateinit var passID: PassID
    private val sdk get() = DaggerInjector.component as DaggerSDKComponent

    @Before
    fun setUp() {
        baseUrl = PassIDServer.start()
        System.setProperty("passid.baseUrl", baseUrl)
        PassID::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        passID = PassID.getInstance(app)
        // a validated network, which WorkManager needs for the uploads
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // WorkManager as PassIDApplication configures it, on an in-memory database
        val configuration = Configuration.Builder().setWorkerFactory(passID.workerFactory).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        runBlocking {
            sdk.signInAccountProvider.get()(
                SignInAccount.Params("ada.okafor@passid.test", "Enrol#2020", Device("PIXEL", "Android 15", "1.0.0", "imei-1", ""))
            )
        }
    }

    @After
    fun tearDown() = PassIDServer.stop(baseUrl)

    private fun entry(id: String, parent: Entry? = null, daysAgo: Int = 0): Entry = runBlocking {
        val dispatch = sdk.getDispatchProvider.get()(GetDispatch.Params("form-citizen-enrolment"))
        val createdAt = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        val entry = Entry(id, parent, dispatch, Location(6.5, 3.4), SyncStatus.QUEUED, true, createdAt = createdAt)
        sdk.saveEntryProvider.get()(SaveEntry.Params(entry))
        sdk.saveEntryElementsProvider.get()(SaveEntryElements.Params(listOf(EntryElement("first_name", entry, "Ngozi", "shortText", "First name", false))))
        entry
    }

    private fun stored(id: String): Entry? = runBlocking { sdk.getEntryProvider.get()(GetEntry.Params(id)) }

    /** Runs the main looper, where WorkManager starts its workers, until [done] holds. */
    private fun until(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun afterSignInTheFacadeGivesTheFormsAnnouncementsAndRecords() = runBlocking {
        assertTrue(passID.hasToken())
        val forms = withTimeout(10_000) { passID.sdk.getForms().first { it.isNotEmpty() } }
        val citizen = forms.first { it.name == "Citizen enrolment" }
        assertEquals(listOf("Household member"), citizen.subForms.map { it.name })
        val announcements = withTimeout(10_000) { passID.announcements().first { it.isNotEmpty() } }
        assertEquals("Welcome to PassID", announcements.last().subject)
        entry("12345678-agen-0001")
        assertEquals(listOf("12345678-agen-0001"), withTimeout(10_000) { passID.getRecords(citizen.formId).first() }.map { it.recordId })
    }

    @Test
    fun aSavedEntryIsUploadedWithItsChild() {
        val parent = entry("12345678-agen-0001")
        val child = entry("12345678-agen-0002", parent)
        passID.sdk.passIDWorkerManager.enqueueEntry(child.entryId)
        until { stored(child.entryId)?.syncStatus == SyncStatus.SYNCED }
        val uploadedParent = stored(parent.entryId)!!
        assertEquals(SyncStatus.SYNCED, uploadedParent.syncStatus)
        assertTrue(uploadedParent.remoteId.isNotEmpty())
        assertEquals(uploadedParent.remoteId, stored(child.entryId)!!.parentEntry!!.remoteId)
    }

    @Test
    fun anExpiredEntryIsRemoved() {
        entry("12345678-agen-0001", daysAgo = 60)
        entry("12345678-agen-0002")
        until { stored("12345678-agen-0001") == null }
        assertNotNull(stored("12345678-agen-0002"))
    }

    @Test
    fun anUploadRefusedAsUnauthorizedAsksToSignInAgain() {
        // the server restarts and forgets the session
        PassIDServer.stop(baseUrl)
        PassIDServer.start(URI(baseUrl).port)
        val entry = entry("12345678-agen-0001")
        passID.sdk.passIDWorkerManager.enqueueEntry(entry.entryId)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        until { notifications.allNotifications.any { shadowOf(it).contentTitle == "Upload of ${entry.entryId} failed" } }
        val notification = notifications.allNotifications.first { shadowOf(it).contentTitle == "Upload of ${entry.entryId} failed" }
        assertEquals(AuthActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        assertEquals(SyncStatus.QUEUED, stored(entry.entryId)?.syncStatus)
    }
}
