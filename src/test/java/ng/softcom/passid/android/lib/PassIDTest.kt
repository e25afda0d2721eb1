package ng.softcom.passid.android.lib

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import ng.softcom.passid.android.domain.model.Device
import ng.softcom.passid.android.domain.usecases.auth.SignInAccount
import ng.softcom.passid.android.sdk.di.DaggerSDKComponent
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
import ng.softcom.passid.server.PassIDServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PassIDTest {
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = PassIDServer.start()
        System.setProperty("passid.baseUrl", baseUrl)
        PassID::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() = PassIDServer.stop(baseUrl)

    @Test
    fun afterSignInTheFacadeGivesTheFormsAnnouncementsAndRecords() = runBlocking {
        val passID = PassID.getInstance(RuntimeEnvironment.getApplication())
        (DaggerInjector.component as DaggerSDKComponent).signInAccountProvider.get()(
            SignInAccount.Params("ada.okafor@passid.test", "Enrol#2020", Device("PIXEL", "Android 15", "1.0.0", "imei-1", ""))
        )
        assertTrue(passID.hasToken())
        val forms = withTimeout(10_000) { passID.sdk.getForms().first { it.isNotEmpty() } }
        val citizen = forms.first { it.name == "Citizen enrolment" }
        assertEquals(listOf("Household member"), citizen.subForms.map { it.name })
        val announcements = withTimeout(10_000) { passID.announcements().first { it.isNotEmpty() } }
        assertEquals("Welcome to PassID", announcements.last().subject)
        assertEquals(emptyList<Any>(), withTimeout(10_000) { passID.getRecords(citizen.formId).first() })
    }
}
