/*
 * Drives the real app through AppDriver, which each test opens with use so it is closed at the
 * end. Steps are chained as launch, tap and type, and each ends in until, which waits for a
 * condition on the current activity or the navigation destination. The first test covers
 * onboarding being remembered between launches. The second signs in and moves between the main
 * shell's tabs.
 */
package ng.softcom.passid.android.presentation

import androidx.navigation.findNavController
import ng.softcom.passid.android.AppDriver
import ng.softcom.passid.android.R
import ng.softcom.passid.android.presentation.main.MainActivity
import ng.softcom.passid.android.presentation.splash.onboarding.OnboardingActivity
import ng.softcom.passid.android.sdk.presentation.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: splash routing, onboarding remembered, sign-in, and the main shell's tabs. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    @Test
    fun firstStartOnboardsAndTheNextStartAsksToSignIn() {
        AppDriver().use { app ->
            app.launch().until { activity is OnboardingActivity }
            app.tap("Next").tap("Next").tap("Get started").until { activity is AuthActivity }
            // A second launch in the same driver goes straight to AuthActivity, so finishing
            // onboarding must persist across launches.
            app.launch().until { activity is AuthActivity }
        }
    }

    @Test
    fun signedInTheMainShellSwitchesBetweenItsThreeTabs() {
        AppDriver().use { app ->
            app.launch().until { activity is OnboardingActivity }
            // Skip ends onboarding without paging through it.
            app.tap("Skip").until { activity is AuthActivity }
            app.type("Email", "ada.okafor@passid.test").type("Password", "Enrol#2020").tap("Sign in")
                .until { activity is MainActivity }
            // The tab checks compare navigation destination ids from the controller hosted in
            // frame_main, not visible text.
            val nav = app.activity.findNavController(R.id.frame_main)
            // Right after sign-in the forms tab must be the current destination.
            assertEquals(R.id.form_select_dest, nav.currentDestination?.id)
            assertTrue(app.texts().containsAll(listOf("Forms", "Profile", "Support")))
            app.tap("Profile").until { nav.currentDestination?.id == R.id.profile_dest }
            app.tap("Support").until { nav.currentDestination?.id == R.id.support_dest }
            app.tap("Forms").until { nav.currentDestination?.id == R.id.form_select_dest }
        }
    }
}
