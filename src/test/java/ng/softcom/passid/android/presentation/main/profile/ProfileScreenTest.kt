/*
 * Each test signs in, opens the profile tab and waits for the stored address to appear, which
 * shows the profile has loaded from the local server. The first test checks the empty-field
 * message, saving, and logging out. After signing in again, the saved address must come back. The
 * second test filters the state picker, picks the single match and checks that the LGA picker is
 * refilled for that state.
 */
package ng.softcom.passid.android.presentation.main.profile

import android.widget.AutoCompleteTextView
import android.widget.ListView
import ng.softcom.passid.android.AppDriver
import ng.softcom.passid.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile tab against the local server: load, validation, save, log out. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {

    @Test
    fun theProfileLoadsRefusesAnEmptyFieldSavesToTheServerAndLogsOut() {
        AppDriver().use { app ->
            app.signIn().tap("Profile").until { texts().contains("12 Allen Avenue") }
            // Clearing the first name and saving must show the validation message instead of
            // sending the change.
            app.type("First name", "").tap("Save changes").until { texts().contains("First Name cannot be empty") }
            app.type("First name", "Ada").type("Address", "5 Marina").tap("Save changes")
                .until { texts().contains("Changes saved") }
            // Logging out needs a confirmation and returns to onboarding. Because the profile is
            // reloaded after the new sign-in, seeing the new address shows the change reached the
            // server, not just the screen.
            app.tap("Log out").tap("Yes").until { activity.javaClass.simpleName == "OnboardingActivity" }
            app.tap("Skip").until { texts().contains("Email") }
                .type("Email", "ada.okafor@passid.test").type("Password", "Enrol#2020").tap("Sign in")
                .until { activity.javaClass.simpleName == "MainActivity" }
                .tap("Profile").until { texts().contains("5 Marina") }
        }
    }

    @Test
    fun aStatePickedFromTheFilteredListOffersItsOwnLgas() {
        AppDriver().use { app ->
            app.signIn().tap("Profile").until { texts().contains("12 Allen Avenue") }
            val state = app.activity.findViewById<AutoCompleteTextView>(R.id.edit_state)
            // Typing a prefix filters the state adapter in the background. Waiting until exactly
            // one row remains ensures filtering has finished, so row 0 is the matching state.
            state.setText("Riv")
            app.until { state.adapter.count == 1 }
            // The dropdown's list shows the filtered adapter: its first row is picked.
            state.onItemClickListener.onItemClick(ListView(app.activity).apply { adapter = state.adapter }, null, 0, 0)
            // Picking the state must refill the LGA adapter, so its first item is an LGA of the
            // picked state.
            assertEquals("Eleme", app.activity.findViewById<AutoCompleteTextView>(R.id.edit_lga).adapter.getItem(0))
        }
    }
}
