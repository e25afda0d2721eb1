/*
 * Signs in and saves an incomplete entry of the citizen form directly through the SDK component.
 * It then checks that the form's records screen lists that entry under the total count. Under
 * synchronized records the list must be empty.
 */
package ng.softcom.passid.android.presentation.main.record

import java.util.Calendar
import kotlinx.coroutines.runBlocking
import ng.softcom.passid.android.AppDriver
import ng.softcom.passid.android.core.Location
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.usecases.dispatch.GetDispatch
import ng.softcom.passid.android.domain.usecases.entry.SaveEntry
import ng.softcom.passid.android.sdk.di.DaggerSDKComponent
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A form's records on this device, listed by type from its stats. */
@RunWith(RobolectricTestRunner::class)
class RecordListTest {

    @Test
    fun aFormsRecordsAreListedByType() {
        AppDriver().use { app ->
            app.signIn().until { texts().contains("Citizen enrolment") }
            // Taking the SDK component from DaggerInjector lets the test save data without going
            // through the screens.
            val sdk = DaggerInjector.component as DaggerSDKComponent
            runBlocking {
                val dispatch = sdk.getDispatchProvider.get()(GetDispatch.Params("form-citizen-enrolment"))
                // begun and not completed: among all records, in no other list
                sdk.saveEntryProvider.get()(SaveEntry.Params(
                    Entry("entry-draft", null, dispatch, Location(6.5, 3.4), SyncStatus.QUEUED, false, createdAt = Calendar.getInstance())))
            }
            // The form is opened only after the entry is saved, so its counts include the draft.
            app.tap("Citizen enrolment").until { texts().contains("Total enrolled") }
            app.tap("Total enrolled").until { texts().contains("entry-draft") }
            // Back returns to the form's counts; settle then lets that screen finish before the
            // next tap.
            app.activity.onBackPressed()
            // The draft is only QUEUED and not completed, so the synchronized list shows no
            // records.
            app.settle().tap("Synchronized").until { texts().contains("No records") }
        }
    }
}
