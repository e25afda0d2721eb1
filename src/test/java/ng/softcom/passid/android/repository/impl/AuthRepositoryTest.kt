/*
 * Tests the auth repository against the local server through its use cases. Sign-in must return
 * the account and store states, forms with their child forms, and every announcement. A wrong
 * password is refused, and a password reset is answered only for a registered email. Updates to
 * the account persist and validate. A token the server never issued makes validation fail as
 * unauthorized and logs the account out. Each use case takes an error callback as a trailing
 * lambda, which the tests either rethrow or capture.
 */
package ng.softcom.passid.android.repository.impl

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ng.softcom.passid.android.core.enums.FaceOption
import ng.softcom.passid.android.core.exception.UnauthorizedException
import ng.softcom.passid.android.domain.usecases.announcement.GetAllAnnouncements
import ng.softcom.passid.android.domain.usecases.auth.ForgotPassword
import ng.softcom.passid.android.domain.usecases.auth.GetLoggedInAccount
import ng.softcom.passid.android.domain.usecases.auth.IsAccountLoggedIn
import ng.softcom.passid.android.domain.usecases.auth.UpdateAccount
import ng.softcom.passid.android.domain.usecases.auth.ValidateAccount
import ng.softcom.passid.android.domain.usecases.dispatch.GetDispatch
import ng.softcom.passid.android.domain.usecases.state.GetStates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthRepositoryTest : ServerTest() {
    /**
     * The use case result is nullable, so !! makes a null answer fail the test here.
     */
    private fun loggedIn() = IsAccountLoggedIn(core.getAuthRepository())()!!

    @Test
    fun signInStoresTheAccountAndWhatItNeeds() = runBlocking {
        assertEquals("agent-ada", signIn()!!.accountId)
        assertTrue(loggedIn())
        assertTrue(GetStates(core.getStateRepository(), thread)()!!.any { it.state == "Lagos" && "Ikeja" in it.lgas })
        val form = GetDispatch(core.getDispatchRepository(), thread)(GetDispatch.Params("form-citizen-enrolment"))!!
        assertEquals(FaceOption.PASSPORT, form.faceOption)
        // The citizen form must have exactly one child form, whose parentDispatchId points back to
        // it.
        assertEquals("form-citizen-enrolment", form.childDispatches.single().parentDispatchId)
        // 22 announcements come in two pages of 20.
        assertEquals(22, GetAllAnnouncements(core.getAnnouncementRepository(), thread)().first().size)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        var error: Throwable? = null
        // A failure reaches the callback, so error holds it once signIn returns.
        signIn(password = "wrong") { error = it }
        assertEquals("Invalid email or password.", error?.message)
        assertFalse(loggedIn())
    }

    @Test
    fun forgotPasswordAnswersOnlyAKnownEmail() = runBlocking {
        val forgot = ForgotPassword(core.getAuthRepository(), thread)
        assertTrue(forgot(ForgotPassword.Params("ada.okafor@passid.test"))!!.startsWith("A password reset link"))
        var error: Throwable? = null
        forgot(ForgotPassword.Params("nobody@passid.test")) { error = it }
        assertEquals("No account is registered with this email.", error?.message)
    }

    @Test
    fun theAccountIsValidatedAndUpdated() = runBlocking {
        signIn()
        val account = GetLoggedInAccount(core.getAuthRepository(), thread)
        // throw it rethrows any failure, so the test stops at the step that failed.
        UpdateAccount(core.getAuthRepository(), thread)(UpdateAccount.Params(account().first()!!.copy(phone = "08099990000"))) { throw it }
        ValidateAccount(core.getAuthRepository(), thread)() { throw it }
        // The phone is read again after validation, so the update must survive it.
        assertEquals("08099990000", account().first()!!.phone)

        // commit writes the preference synchronously, so the next validation already uses a token
        // the server never issued.
        prefs.edit().putString("token", "unknown").commit()
        var error: Throwable? = null
        ValidateAccount(core.getAuthRepository(), thread)() { error = it }
        assertTrue(error is UnauthorizedException)
        // A refused validation must also log the account out.
        assertFalse(loggedIn())
    }
}
