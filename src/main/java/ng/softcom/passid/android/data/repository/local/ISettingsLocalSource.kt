/*
 * Contract for writing and reading the onboarding-completed flag, implemented by
 * SettingsLocalSource.
 */
package ng.softcom.passid.android.data.repository.local

interface ISettingsLocalSource {
    fun setOnboardingCompleted(completed: Boolean)

    fun isOnboardingCompleted() : Boolean
}
