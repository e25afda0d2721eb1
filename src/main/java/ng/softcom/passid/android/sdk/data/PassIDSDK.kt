/*
 * Acts as the SDK's entry point. Constructing it injects the domain use cases from DaggerInjector
 * and then schedules two periodic WorkManager jobs in the background. Its methods wrap those use
 * cases so callers receive library models rather than domain ones. One-shot lookups are suspend
 * functions that pass onError to the use case and return null when it yields null. List data comes
 * back as the adapter flows defined alongside it, such as AnnouncementsFlow and ComplaintsFlow,
 * which convert on each emission.
 */
package ng.softcom.passid.android.sdk.data

import android.content.Context
import androidx.work.DelegatingWorkerFactory
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.iid.FirebaseInstanceId
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ng.softcom.passid.android.common.notification.PassIDNotificationManager
import ng.softcom.passid.android.core.models.Announcement
import ng.softcom.passid.android.core.models.Complaint
import ng.softcom.passid.android.core.models.Form
import ng.softcom.passid.android.core.models.Profile
import ng.softcom.passid.android.core.models.Record
import ng.softcom.passid.android.core.models.State
import ng.softcom.passid.android.domain.model.Account
import ng.softcom.passid.android.domain.usecases.announcement.GetAllAnnouncements
import ng.softcom.passid.android.domain.usecases.announcement.GetAnnouncement
import ng.softcom.passid.android.domain.usecases.auth.GetLoggedInAccount
import ng.softcom.passid.android.domain.usecases.auth.IsAccountLoggedIn
import ng.softcom.passid.android.domain.usecases.auth.SignOutAccount
import ng.softcom.passid.android.domain.usecases.auth.UpdateAccount
import ng.softcom.passid.android.domain.usecases.auth.ValidateAccount
import ng.softcom.passid.android.domain.usecases.dispatch.GetAllDispatches
import ng.softcom.passid.android.domain.usecases.dispatch.GetDispatch
import ng.softcom.passid.android.domain.usecases.entry.GetEntries
import ng.softcom.passid.android.domain.usecases.request.CreateRequest
import ng.softcom.passid.android.domain.usecases.request.GetAllRequests
import ng.softcom.passid.android.domain.usecases.state.GetStates
import ng.softcom.passid.android.fingerprint.core.FingerprintDevice
import ng.softcom.passid.android.sdk.data.mapper.mapToLib
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
import ng.softcom.passid.android.sdk.work.PassIDWorkerManager
import ng.softcom.passid.android.sdk.work.worker.EntryExpiryWorker
import ng.softcom.passid.android.sdk.work.worker.EntryWorkStarterWorker
import zendesk.support.Support

@ExperimentalCoroutinesApi
@FlowPreview
class PassIDSDK {

    /**
     * As an object, its single value is shared by every PassIDSDK instance and by any code that
     * sets it; it starts out null.
     */
    object EnrolmentArgs {
        var enrolmentArgument: String? = null
    }

    /**
     * Process-wide holder shared across all instances; it starts out null, and nothing in this
     * class sets it.
     */
    object AuthArgs {
        var firebaseInstanceId: FirebaseInstanceId? = null
    }

    /**
     * device starts null and devices starts empty; both live for the whole process, and this class
     * never writes to either.
     */
    object FingerprintInjector {
        var device: FingerprintDevice? = null
        val devices: ArrayList<FingerprintDevice> = ArrayList()
    }

    companion object

    /**
     * These fields are filled by component.inject in init; reading any of them before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var passIDWorkerManager: PassIDWorkerManager

    @Inject
    lateinit var workerFactory: DelegatingWorkerFactory

    @Inject
    lateinit var validateAccount: ValidateAccount

    @Inject
    lateinit var getLoggedInAccount: GetLoggedInAccount

    @Inject
    lateinit var updateAccount: UpdateAccount

    @Inject
    lateinit var getAnnouncement: GetAnnouncement

    @Inject
    lateinit var allAnnouncements: GetAllAnnouncements

    @Inject
    lateinit var entries: GetEntries

    @Inject
    lateinit var getDispatch: GetDispatch

    @Inject
    lateinit var allDispatches: GetAllDispatches

    @Inject
    lateinit var accountLoggedIn: IsAccountLoggedIn

    @Inject
    lateinit var signOutAccount: SignOutAccount

    @Inject
    lateinit var getStates: GetStates

    @Inject
    lateinit var createRequest: CreateRequest

    @Inject
    lateinit var allRequests: GetAllRequests

    init {
        val component = DaggerInjector.component
        // Injection runs synchronously in the constructor, so every lateinit field is ready once
        // it returns. The scheduling below runs later on GlobalScope.
        component.inject(this)

        // After a short delay, (re)schedule the periodic entry work starter
        GlobalScope.launch {
            // Waits 1000 ms. The coroutine is not tied to this instance, so it still runs even if
            // the SDK object is no longer used.
            delay(1000)
            // WorkManager enforces a 15-minute minimum interval for periodic work, so the
            // requested 1 minute runs at that minimum.
            val request = PeriodicWorkRequest.Builder(
                EntryWorkStarterWorker::class.java,
                1,
                TimeUnit.MINUTES
            ).build()
            // The context comes from the injected passIDWorkerManager, which is why this step must
            // follow inject.
            val workManager = WorkManager.getInstance(passIDWorkerManager.context)
            // REPLACE with a fixed unique name cancels any existing schedule under that name and
            // enqueues this one. Creating several PassIDSDK instances therefore still leaves one
            // job per name.
            workManager.enqueueUniquePeriodicWork(
                "PASS_ID_ENTRY_WORK_STARTER_WORKER", ExistingPeriodicWorkPolicy.REPLACE, request
            )
            // Expired entries are cleared on the same schedule.
            workManager.enqueueUniquePeriodicWork(
                "PASS_ID_ENTRY_EXPIRY_WORKER", ExistingPeriodicWorkPolicy.REPLACE,
                PeriodicWorkRequest.Builder(EntryExpiryWorker::class.java, 1, TimeUnit.MINUTES).build()
            )
        }
    }

    suspend fun getAllStates(onError: (Throwable) -> Unit): List<State>? {
        // Maps each result to State(state, lgas). A null result from getStates yields null, and an
        // empty list yields an empty list.
        return getStates(onError = onError)?.map { State(it.state, it.lgas) }
    }

    suspend fun getAnnouncement(id: String, onError: (Throwable) -> Unit): Announcement? {
        // invoke is written out because this method and the injected property share the name
        // getAnnouncement; the explicit call targets the use case.
        return getAnnouncement.invoke(GetAnnouncement.Params(id), onError)?.mapToLib()
    }

    suspend fun getForm(id: String, onError: (Throwable) -> Unit): Form? {
        // A null result from the use case is returned as null without mapping.
        return getDispatch(GetDispatch.Params(id), onError)?.mapToLib()
    }

    /**
     * Each call wraps a fresh upstream from the use case. Conversion happens per emission, and
     * only once the returned flow is collected.
     */
    fun getAnnouncements(): Flow<List<Announcement>> = AnnouncementsFlow(allAnnouncements())

    /**
     * Requests are exposed as complaints; ComplaintsFlowCollector renames requestId and subject.
     */
    fun getComplaints(): Flow<List<Complaint>> = ComplaintsFlow(allRequests())

    fun getForms(): Flow<List<Form>> = FormsFlow(allDispatches())

    /**
     * formId selects which entries are loaded, and RecordsFlowCollector converts each emitted
     * entry list.
     */
    fun getRecords(formId: String): Flow<List<Record>> = RecordsFlow(entries(GetEntries.Params(formId)))

    /**
     * Emits a profile for each logged-in account; no account emits nothing.
     */
    fun getLoggedInProfile(account: Flow<Account?>): Flow<Profile> = LoggedInProfileFlow(account.filterNotNull())

    /**
     * Checks the account against the server; only a rejected one reaches callback.
     */
    suspend fun validateProfile(callback: (Throwable) -> Unit) {
        // The wrapper filters by exception type: UnauthorizedException is forwarded, and any other
        // throwable is dropped.
        validateAccount(onError = ValidateProfileCallback(callback))
    }

    fun requestZendeskDeviceUpdates(context: Context) {
        // Each ?. turns this into a no-op when Support returns no provider or no request provider.
        // The result arrives asynchronously in RequestZendeskDeviceUpdatesCallback.
        Support.INSTANCE.provider()?.requestProvider()?.getUpdatesForDevice(
            RequestZendeskDeviceUpdatesCallback(context, PassIDNotificationManager(context))
        )
    }
}
