/*
 * Builds the dependency graph once for the process, then forwards data queries and screen launches
 * to one PassIDSDK. Construction first wires the core component into the SDK component held by
 * DaggerInjector, then creates the SDK. Screen launches write their arguments into static
 * PassIDSDK fields (AuthArgs, EnrolmentArgs, FingerprintInjector) before starting an activity with
 * NEW_TASK. The nested AuthManager and Announcements are inner classes, so they use the outer sdk.
 */
package ng.softcom.passid.android.lib

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.work.DelegatingWorkerFactory
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ng.softcom.passid.android.core.di.DaggerCoreComponent
import ng.softcom.passid.android.core.di.modules.AppModule
import ng.softcom.passid.android.core.models.Announcement
import ng.softcom.passid.android.core.models.Complaint
import ng.softcom.passid.android.core.models.Record
import ng.softcom.passid.android.core.models.State
import ng.softcom.passid.android.fingerprint.core.FingerprintDevice
import ng.softcom.passid.android.lib.exception.FormNotFoundException
import ng.softcom.passid.android.sdk.data.PassIDSDK
import ng.softcom.passid.android.sdk.di.DaggerSDKComponent
import ng.softcom.passid.android.sdk.di.modules.WorkModule
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
import ng.softcom.passid.android.sdk.presentation.auth.AuthActivity
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentActivity

@ExperimentalCoroutinesApi
@FlowPreview
class PassID private constructor(private val application: Application) {

    val sdk: PassIDSDK

    val context: Context = application

    /**
     * The SDK component is built on top of the core component, so the core one must be built
     * first.
     */
    init {
        val coreComponent = DaggerCoreComponent.builder()
                .appModule(AppModule(application))
                .build()

        DaggerInjector.component = DaggerSDKComponent.builder()
                .coreComponent(coreComponent)
                .appModule(ng.softcom.passid.android.sdk.di.modules.AppModule(application))
                .workModule(WorkModule)
                .build()

        // The sdk val is assigned here rather than where it is declared, after
        // DaggerInjector.component has been set.
        this.sdk = PassIDSDK()

        sdk.requestZendeskDeviceUpdates(application)
    }

    /**
     * Initializers and init blocks run in the order they are declared, so this must stay below
     * init, where sdk is assigned.
     */
    val workerFactory: DelegatingWorkerFactory = sdk.workerFactory

    /**
     * The SDK's use cases, which the app calls directly.
     */
    val useCases: PassIDSDK get() = sdk

    val announcements = Announcements()

    val authManager = AuthManager()

    /**
     * The use case takes no argument, so null is passed.
     */
    fun isAccountLoggedIn(): Boolean = sdk.accountLoggedIn.execute(null)

    /**
     * Signs the account out, then opens the sign-in screen.
     */
    fun logout(firebaseInstanceId: FirebaseInstanceId?) {
        // Uses GlobalScope, so sign-out and navigation are not tied to the caller's lifecycle.
        // openAuth runs only after signOutAccount returns.
        GlobalScope.launch {
            sdk.signOutAccount()
            openAuth(firebaseInstanceId)
        }
    }


    /**
     * A null result from the SDK becomes an empty list.
     */
    suspend fun getAllStates(onError: (Throwable) -> Unit): List<State> = sdk.getAllStates(onError) ?: emptyList()

    /**********************************************************************************************
     * SDK Extensions
     **********************************************************************************************/
    fun getAnnouncements(): Flow<List<Announcement>> = sdk.getAnnouncements()

    fun getComplaints(): Flow<List<Complaint>> =
            sdk.getComplaints()

    fun getRecords(formId: String): Flow<List<Record>> = sdk.getRecords(formId)

    inner class AuthManager {
        /**
         * Refreshes the account, its forms and its announcements from the server.
         */
        fun refreshAndReceiveAuthData(coroutineScope: CoroutineScope) = coroutineScope.launch {
            sdk.validateAccount()
        }
    }

    inner class Announcements {
        /**
         * The invoke operator lets callers write announcements() to get the same flow as
         * getAnnouncements().
         */
        operator fun invoke(): Flow<List<Announcement>> = getAnnouncements()

        suspend fun getAnnouncement(id: String, onError: (Throwable) -> Unit): Announcement? =
                sdk.getAnnouncement(id, onError)
    }

    /**********************************************************************************************
     * SDK UI launch
     **********************************************************************************************/
    fun openAuth(firebaseInstanceId: FirebaseInstanceId?) {
        // The id, which may be null, is stored in static SDK state before the activity is started.
        PassIDSDK.AuthArgs.firebaseInstanceId = firebaseInstanceId
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        Intent(application, AuthActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                .also(application::startActivity)
    }

    fun addFingerprintDevice(fingerprintDevice: FingerprintDevice) {
        // A device already in the list, compared with equals, is not added again.
        if (!PassIDSDK.FingerprintInjector.devices.contains(fingerprintDevice)) {
            PassIDSDK.FingerprintInjector.devices.add(fingerprintDevice)
        }
    }

    fun startEnrolment(
            formId: String,
            parentEntryId: String?,
            coroutineScope: CoroutineScope,
            onError: (Throwable) -> Unit
    ) {
        coroutineScope.launch {
            // onError is passed to getForm as well, and a null form then also triggers
            // FormNotFoundException below.
            val form = sdk.getForm(formId, onError)
            if (form == null) {
                onError(FormNotFoundException())
            } else {
                // The form id goes into static SDK state before the login check, so it is set even
                // if the launch is refused.
                PassIDSDK.EnrolmentArgs.enrolmentArgument = formId

                // A child coroutine on Default checks the login. return@launch ends only this
                // child, and onError then runs on that dispatcher.
                launch(Dispatchers.Default) {
                    if (!isAccountLoggedIn()) {
                        onError(Throwable("An account needs to be logged in first."))
                        return@launch
                    }

                    Intent(application, EnrolmentActivity::class.java)
                            .apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // A null parentEntryId is put in as a null extra.
                                putExtra("key_parent_entry_id", parentEntryId)
                            }
                            .also(application::startActivity)
                }
            }
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: PassID? = null

        /**
         * Once an instance exists, the application argument is ignored.
         */
        fun getInstance(application: Application): PassID =
                INSTANCE
                        ?: synchronized(this) {
                            INSTANCE
                                    ?: PassID(application)
                                            .also { INSTANCE = it }
                        }
    }
}
