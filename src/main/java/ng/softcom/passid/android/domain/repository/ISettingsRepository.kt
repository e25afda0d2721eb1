package ng.softcom.passid.android.domain.repository

import ng.softcom.passid.android.domain.models.Settings

/**
 * getSettings is not suspending, so it returns settings synchronously.
 */
interface ISettingsRepository {

    /** Returns the current settings */
    fun getSettings(): Settings

    /** Resets the settings */
    fun resetSettings()

}
