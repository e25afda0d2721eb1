/*
 * Persists the onboarding-completed flag as a boolean in the shared app preferences, writing
 * through an editor and reading back with a default.
 */
package ng.softcom.passid.android.data.local.source

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import ng.softcom.passid.android.data.local.sharedprefs.PassIDSharedPreferences
import ng.softcom.passid.android.data.repository.local.ISettingsLocalSource

class SettingsLocalSource @Inject constructor(@ApplicationContext context: Context) : PassIDSharedPreferences(context),
    ISettingsLocalSource {

    companion object {
        private const val SETTINGS_COMPLETED_ONBOARDING_KEY = "completed_onboarding"
    }

    override fun setOnboardingCompleted(completed: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(SETTINGS_COMPLETED_ONBOARDING_KEY, completed)
        // apply commits to disk in the background, but the in-memory value is visible at once, so
        // an immediate isOnboardingCompleted call already sees it.
        editor.apply()
    }

    /**
     * Yields false when the key has never been written.
     */
    override fun isOnboardingCompleted() = sharedPreferences.getBoolean(SETTINGS_COMPLETED_ONBOARDING_KEY, false)
}
