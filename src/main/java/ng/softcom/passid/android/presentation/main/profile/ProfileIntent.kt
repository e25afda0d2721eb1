/*
 * Actions requested of the profile feature; only saving carries a payload, the Profile to store.
 */
package ng.softcom.passid.android.presentation.main.profile

import ng.softcom.passid.android.core.models.Profile

sealed class ProfileIntent {
    object Logout : ProfileIntent()
    object FetchProfile : ProfileIntent()
    data class SaveProfile(val profile: Profile) : ProfileIntent()
}
