/*
 * Signs in through AppDriver and checks the forms tab against the local server. Searching narrows
 * the list of forms. Opening a form shows its counts and an Enrol action, and Enrol starts the
 * form rendering activity.
 */
package ng.softcom.passid.android.presentation.main

import ng.softcom.passid.android.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The forms tab against the local server: list and search, a form's stats and Enrol, its records by type. */
@RunWith(RobolectricTestRunner::class)
class FormScreensTest {

    @Test
    fun theFormListShowsTheAgentsFormsAndFiltersThemBySearch() {
        AppDriver().use { app ->
            app.signIn().until { texts().contains("Citizen enrolment") && texts().contains("Household member") }
            app.tap("Search")
            (app.activity as MainActivity).searchView.searchEditText.setText("house")
            app.until { !texts().contains("Citizen enrolment") }
            assertTrue(app.texts().contains("Household member"))
        }
    }

    @Test
    fun aFormShowsItsCountsAndEnrolOpensTheEnrolmentOnItsFormStep() {
        AppDriver().use { app ->
            app.signIn().until { texts().contains("Citizen enrolment") }.tap("Citizen enrolment")
                .until { texts().containsAll(listOf("Total enrolled", "On this device", "Pending", "Enrol")) }
            // The activity is matched by its simple name as a string, so this test needs no
            // reference to that class.
            app.tap("Enrol").until { activity.javaClass.simpleName == "FormRenderingActivity" }
        }
    }
}
