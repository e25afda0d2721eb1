/*
 * Builds a signed-in PassID for one test. It starts a local server and publishes its URL in the
 * passid.baseUrl system property, resets the PassID singleton, and installs a WorkManager that
 * uses PassID's worker factory. It then signs in through the SDK's injected use case. Tests save
 * and read entries through the SDK component, and until waits for background work by driving the
 * main looper. Call close after each test to clear the WorkManager delegate and stop the server.
 */
package ng.softcom.passid.android.lib

import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.Calendar
import kotlinx.coroutines.runBlocking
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
import ng.softcom.passid.android.validateNetwork
import ng.softcom.passid.server.PassIDServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * PassID as the app sets it up (its WorkManager on an in-memory database, a validated network), signed in to
 * the local server as [email].
 */
class SignedInPassID(email: String = "ada.okafor@passid.test", password: String = "Enrol#2020") : AutoCloseable {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Field initializers run before init, so the property is already set when PassID.getInstance
     * is called there.
     */
    val baseUrl: String = PassIDServer.start().also { System.setProperty("passid.baseUrl", it) }
    val passID: PassID
    /**
     * A getter rather than a stored value, so it reads whatever component DaggerInjector holds at
     * call time; the cast fails if that is not the generated DaggerSDKComponent.
     */
    val sdk get() = DaggerInjector.component as DaggerSDKComponent

    init {
        // Clearing the private static INSTANCE through reflection makes getInstance build a new
        // PassID for this test instead of returning one bound to an earlier test's server.
        PassID::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        passID = PassID.getInstance(app)
        validateNetwork(app)
        val configuration = Configuration.Builder().setWorkerFactory(passID.workerFactory).setDefaultProcessName(app.packageName).build()
        // The true flag selects the in-memory database the class comment mentions. setDelegate
        // makes this the WorkManager every caller gets, so enqueued work runs through PassID's
        // worker factory.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        runBlocking {
            // runBlocking waits for sign-in to finish, so every method of this class can assume a
            // logged-in account.
            sdk.signInAccountProvider.get()(SignInAccount.Params(email, password, Device("PIXEL", "Android 15", "1.0.0", "imei-1", "")))
        }
    }

    /** Saves a completed, queued entry of [formId] with one answer. */
    fun entry(id: String, parent: Entry? = null, daysAgo: Int = 0, formId: String = "form-citizen-enrolment"): Entry = runBlocking {
        val dispatch = sdk.getDispatchProvider.get()(GetDispatch.Params(formId))
        // Moves the creation date back by daysAgo days; for example, daysAgo = 60 dates the entry
        // 60 days before now, which is how tests age entries past expiry.
        val createdAt = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        // The true argument is the completed flag from the doc comment, and QUEUED marks the entry
        // for upload.
        val entry = Entry(id, parent, dispatch, Location(6.5, 3.4), SyncStatus.QUEUED, true, createdAt = createdAt)
        sdk.saveEntryProvider.get()(SaveEntry.Params(entry))
        sdk.saveEntryElementsProvider.get()(SaveEntryElements.Params(listOf(EntryElement("first_name", entry, "Ngozi", "shortText", "First name", false))))
        entry
    }

    /**
     * Gives null when no entry with that id is stored; anExpiredEntryIsRemoved uses this to detect
     * the deletion.
     */
    fun stored(id: String): Entry? = runBlocking { sdk.getEntryProvider.get()(GetEntry.Params(id)) }

    /** Runs the main looper, where WorkManager starts its workers and the screens render, until [done] holds. */
    fun until(done: () -> Boolean) {
        // 2000 rounds with a 25 ms sleep each put a limit of roughly 50 seconds on the wait, plus
        // the time spent idling the looper.
        repeat(2000) {
            // idle runs every task already posted to the main looper before done is checked, so
            // the check sees their effects.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    override fun close() {
        // Clearing the delegate leaves no WorkManager tied to this test's application and
        // configuration for the next test.
        WorkManagerImpl.setDelegate(null)
        PassIDServer.stop(baseUrl)
    }
}
