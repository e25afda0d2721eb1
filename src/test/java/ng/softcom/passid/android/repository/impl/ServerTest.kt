/*
 * Base class for Robolectric tests that need the local PassID server. Before each test it starts
 * the server, publishes its URL through the API factory's system property and builds a new
 * CoreComponent on the test application. After each test it stops that server. Subclasses call
 * signIn, which runs the SignInAccount use case on the component's auth repository and blocks
 * until it returns.
 */
package ng.softcom.passid.android.repository.impl

import android.content.Context
import kotlinx.coroutines.runBlocking
import ng.softcom.passid.android.core.di.CoreComponent
import ng.softcom.passid.android.core.di.DaggerCoreComponent
import ng.softcom.passid.android.core.di.modules.AppModule
import ng.softcom.passid.android.core.utils.PostExecutionThread
import ng.softcom.passid.android.domain.model.Account
import ng.softcom.passid.android.domain.model.Device
import ng.softcom.passid.android.domain.usecases.auth.SignInAccount
import ng.softcom.passid.android.remote.api.PassIDApiFactory
import ng.softcom.passid.server.PassIDServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the local PassID server and builds the data graph as PassID.getInstance does. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    lateinit var baseUrl: String
    lateinit var core: CoreComponent
    val thread = PostExecutionThread()
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = app.getSharedPreferences("PassID_SDK", Context.MODE_PRIVATE)

    @Before
    fun startServer() {
        baseUrl = PassIDServer.start()
        System.setProperty(PassIDApiFactory.BASE_URL_PROPERTY, baseUrl)
        core = DaggerCoreComponent.builder().appModule(AppModule(app)).build()
    }

    @After
    fun stopServer() = PassIDServer.stop(baseUrl)

    /**
     * The default onError rethrows the failure, so a failed sign-in fails the calling test. A test
     * that expects sign-in to fail passes its own handler.
     */
    fun signIn(password: String = "Enrol#2020", onError: (Throwable) -> Unit = { throw it }): Account? = runBlocking {
        val device = Device("Pixel", "Android 10", "1.0.0", "356938035643809", "02:00:00:00:00:00")
        SignInAccount(core.getAuthRepository(), thread)(SignInAccount.Params("ada.okafor@passid.test", password, device), onError)
    }
}
