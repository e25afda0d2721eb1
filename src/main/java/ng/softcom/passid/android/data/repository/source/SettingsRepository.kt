/*
 * Maps the local onboarding flag into the domain Settings model and writes that flag back through
 * the injected local source.
 */
package ng.softcom.passid.android.data.repository.source

import javax.inject.Inject

import ng.softcom.passid.android.data.repository.local.ISettingsLocalSource
import ng.softcom.passid.android.domain.models.Settings
import ng.softcom.passid.android.domain.repository.ISettingsRepository

class SettingsRepository @Inject constructor(
    private val settingsLocalSource: ISettingsLocalSource
) : ISettingsRepository {

    /**
     * Builds a new Settings on each call, so it reflects the flag as stored at that moment.
     */
    override fun getSettings() =
        Settings(
            hasCompletedOnBoarding = settingsLocalSource.isOnboardingCompleted()
        )

    /**
     * Stores true, so a later getSettings returns hasCompletedOnBoarding = true.
     */
    override fun resetSettings() {
        settingsLocalSource.setOnboardingCompleted(true)
    }
}
