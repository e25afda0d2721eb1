/*
 * Application class set up for Hilt injection that also supplies WorkManager's configuration,
 * whose workers come from the factory of the PassID instance.
 */
package ng.softcom.passid.android

import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import ng.softcom.passid.android.lib.PassID

/**
 * Custom application class for PassID.
 */
@FlowPreview
@ExperimentalCoroutinesApi
@HiltAndroidApp
class PassIDApplication : Hilt_PassIDApplication(), Configuration.Provider {

    override fun getWorkManagerConfiguration(): Configuration {
        // Each call builds a new Configuration, passing this application to PassID.getInstance.
        return Configuration.Builder().setWorkerFactory(PassID.getInstance(this).workerFactory)
            .build()
    }

    override fun onCreate() {
        super.onCreate()

    }
}
